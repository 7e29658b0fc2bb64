package com.branoro.serviceno.adapter.helper

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.branoro.mailnotify.info.MailNotifyInfo
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServicePushInfo
import com.branoro.serviceno.widget.CenterAlignImageSpan

class MailNotifyViewHolder(itemView: View) : SNChatViewHolder(itemView) {

    override fun bindData(push: ServicePushInfo?, serviceInfo: ServiceInfo?, isHistory: Boolean) {
        super.bindData(push, serviceInfo, isHistory)
        if (null == push) {
            return
        }
        // A malformed content string makes Gson throw rather than return null; null comes back for
        // empty content.
        val info = Gson().fromJson(push.content, MailNotifyInfo::class.java)
        if (info != null) {
            // The unread dot is shown only for unread messages outside history.
            if (!push.isRead && !isHistory) {
                // The placeholder text is covered by the unread dot image
                val ssb = SpannableStringBuilder("unread")
                ContextCompat.getDrawable(itemView.context, R.drawable.sn_un_read_dot)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }.let {
                    val span = CenterAlignImageSpan(it)
                    // The span covers index 0 up to the length of "unread", the placeholder text,
                    // while the appended space is left visible; flag 1 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                    ssb.append(" ").setSpan(span, 0, "unread".length, 1)
                }
                ssb.append(info.title)

                itemView.findViewById<TextView>(R.id.from)?.let {
                    it.text = ssb
                }
            } else {
                itemView.findViewById<TextView>(R.id.from)?.let {
                    it.text = info.title
                }
            }
            itemView.findViewById<TextView>(R.id.mail_title)?.let {
                it.text = info.summary
            }
            itemView.findViewById<TextView>(R.id.mail_title)?.let {
                it.visibility = View.VISIBLE
            }

        }
        // On a null parse result the error text goes into the title view rather than the mail
        // fields.
        if (null == info) {
            itemView.findViewById<TextView>(R.id.title)?.let {
                it.setText(R.string.sn_chat_error_fotmat)
            }
        }
        // The item click is set even when parsing failed, so the callback can still get the raw
        // push.
        itemView.setOnClickListener {
            onClick?.invoke(itemView, push, null)
        }
    }

}
