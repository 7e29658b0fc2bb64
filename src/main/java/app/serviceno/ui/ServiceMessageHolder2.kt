package app.serviceno.ui

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.chat.CenteredImageSpan
import com.drarezo.util.StringUtils
import com.branoro.serviceno.R
import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.dao.ServicePushDao
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServiceMessageInfo
import com.branoro.serviceno.info.ServicePushInfo

/**
 * Card for a push message. It shows the first message of the push's current list as a title, an
 * HTML summary and an optional detail button.
 */
class ServiceMessageHolder2(itemView: View) : PopupCallback(itemView) {

    override fun bind(message: ServicePushInfo?, serviceInfo: ServiceInfo?, hasMore: Boolean) {
        super.bind(message, serviceInfo, hasMore)
        val msg = message?.getCurrentMsgList(itemView.context)?.iterator()?.next()
        if (msg != null && message != null) {

             // The unread dot is drawn only for an unread push when hasMore is false.
             if (!message.isRead && !hasMore) {
                 val spannable = SpannableStringBuilder("unread")
                 val spanUnReadDot = ContextCompat.getDrawable(itemView.context, R.drawable.sn_un_read_dot)
                 spanUnReadDot?.setBounds(0, 0, spanUnReadDot.intrinsicWidth, spanUnReadDot.intrinsicHeight)
                 val spanSpanImp = CenteredImageSpan(spanUnReadDot)
                 // The image span covers the six placeholder characters of "unread", so the end
                 // index must match the placeholder length. The space keeps the dot apart from the
                 // title.
                 spannable.append(" ").setSpan(spanSpanImp, 0, 6, 1)
                 spannable.append(msg.title)
                 itemView.findViewById<TextView>(R.id.title)?.text = spannable
             } else {
                 itemView.findViewById<TextView>(R.id.title)?.text = msg.title
            }
            if (!TextUtils.isEmpty(msg.title)) {
                itemView.findViewById<TextView>(R.id.title)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.title)?.visibility = View.GONE
            }
            val spannableString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(msg.summary, Html.FROM_HTML_MODE_LEGACY) as Spannable
            } else {
                Html.fromHtml(msg.summary) as Spannable
            }
            // Each URLSpan is swapped for a UrlClickSpan over the same range with the same flags,
            // so taps go through the app's own handler.
            for (span in spannableString.getSpans(0, spannableString.length, URLSpan::class.java)) {
                val start = spannableString.getSpanStart(span)
                val end = spannableString.getSpanEnd(span)
                val spanFlags = spannableString.getSpanFlags(span)
                val url = span.url
                val clickSpan = UrlClickSpan(url, itemView.context)
                spannableString.setSpan(clickSpan, start, end, spanFlags)
                spannableString.removeSpan(span)
            }
            itemView.findViewById<TextView>(R.id.summary)?.text = spannableString
            // Without LinkMovementMethod the click spans would never receive taps.
            itemView.findViewById<TextView>(R.id.summary)?.movementMethod = LinkMovementMethod.getInstance()
            itemView.findViewById<TextView>(R.id.summary)?.linksClickable = true
            itemView.findViewById<TextView>(R.id.summary)?.setLinkTextColor(Color.parseColor("#3DA5FE"))
            if (!TextUtils.isEmpty(msg.summary)) {
                itemView.findViewById<TextView>(R.id.summary)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.summary)?.visibility = View.GONE
            }
            // Ellipsizing runs after the final text and visibility are set.
            StringUtils.setTextViewSpannableEllipsizeEnd(itemView.findViewById(R.id.title))
            StringUtils.setTextViewSpannableEllipsizeEnd(itemView.findViewById(R.id.summary))
        }
        // When there is no message, the card shows an error title and no summary.
        if (msg == null) {
            itemView.findViewById<TextView>(R.id.title)?.setText(R.string.sn_chat_error_fotmat)
            itemView.findViewById<TextView>(R.id.summary)?.visibility = View.GONE
        }
        if (updateDetailButton(msg, message)) {
            itemView.setOnClickListener { onClickListener?.invoke(itemView, message!!, msg) }
        } else {
            // A card with no detail action marks the push read on tap and resets the title without
            // the dot. It then saves the push.
            itemView.setOnClickListener {
                message?.isRead = true
                itemView.findViewById<TextView>(R.id.title)?.text = msg?.title
                ServicePushDao(it.context).dao.update(message)
            }
        }
        ServiceBean.setTodoDetailBtnText(this, msg, message)
    }

    /**
     * Returns true only for openType 2 or 3 with a message, a push and a non-empty sourceType. The
     * button is hidden only in the early-exit case. Other types keep its visibility but lose its
     * drawables.
     */
    fun updateDetailButton(msg: ServiceMessageInfo?, push: ServicePushInfo?): Boolean {
        val detailButton = itemView.findViewById<TextView?>(R.id.btn_detail)
        var isTouchCardBtn = msg != null && push != null && !TextUtils.isEmpty(push.sourceType) && msg.openType != 0

        if (msg == null || push == null || TextUtils.isEmpty(push.sourceType) || msg.openType == 0) {
            detailButton?.visibility = View.GONE
            isTouchCardBtn = false
            return isTouchCardBtn
        } else if (msg.openType == 1) {
            false
        } else if (msg.openType >= 4) {
            false
        } else if (msg.openType == 2 || msg.openType == 3) {
            true
        } else {
            false
        }.let {
            isTouchCardBtn = it
            if (!it && detailButton != null) {
                detailButton.setCompoundDrawables(null, null, null, null)
            }
        }
        return isTouchCardBtn
    }
}
