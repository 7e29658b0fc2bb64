package app.serviceno.ui

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.news.model.NewsItem
import app.ui.chat.CenteredImageSpan
import com.google.gson.Gson
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServicePushInfo

class ServiceMailHolder(itemView: View) : PopupCallback(itemView) {
    override fun bind(item: ServicePushInfo?, info: ServiceInfo?, isRead: Boolean) {
        super.bind(item, info, isRead)

        if (item == null) return


        // The message content is expected to be NewsItem JSON; Gson returns null for empty
        // content.
        val newsItem = Gson().fromJson(item.content, NewsItem::class.java)

        if (newsItem != null) {

            // The dot appears only when both the message flag and the passed isRead are false.
            if (!item.isRead && !isRead) {
                val spannable = SpannableStringBuilder("unread")


                val dotDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.sn_un_read_dot)
                dotDrawable?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                val c = CenteredImageSpan(dotDrawable)

                // The image span covers the six characters of "unread", so the dot is drawn in
                // their place and the space separates it from the text.
                spannable.append(" ").setSpan(c, 0, 6, 1)

                spannable.append(newsItem.imageOrContent)

                itemView.findViewById<TextView>(R.id.from)?.text = spannable

            } else {
                itemView.findViewById<TextView>(R.id.from)?.text = newsItem.imageOrContent

            }

            itemView.findViewById<TextView>(R.id.mail_title)?.text = newsItem.getDisplaySummary()

            itemView.findViewById<TextView>(R.id.mail_title)?.visibility = View.VISIBLE
        }


        // When parsing fails, an error is shown in the title view and the news fields are left as
        // they were.
        if (newsItem == null) {
            itemView.findViewById<TextView>(R.id.title)?.setText(R.string.sn_chat_error_fotmat)
        }

        // The click listener is set even when parsing fails.
        itemView.setOnClickListener {
            onClickListener?.invoke(itemView, item, null)
        }
    }
}
