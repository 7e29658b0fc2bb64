package com.branoro.serviceno.adapter.helper

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drarezo.util.StringUtils
import com.drarezo.widget.McLinkMovementMethod
import com.branoro.serviceno.R
import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.dao.ServicePushDao
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServiceMessageInfo
import com.branoro.serviceno.info.ServicePushInfo
import com.branoro.serviceno.widget.CenterAlignImageSpan

/**
 * Binds a to-do card with an unread dot, a linkified summary and an optional jump to detail.
 */
class ToDoViewHolder(itemView: View) : SNChatViewHolder(itemView) {

    /**
     * 是否显示详情查看
     */
    fun showJumpDetail(info: ServiceMessageInfo?, message: ServicePushInfo?): Boolean {
        val detail = itemView.findViewById<TextView>(R.id.btn_detail)
        if (info != null && message != null && !TextUtils.isEmpty(message.sourceType)
                && info.openType != 0) {
            // only open types 2 and 3 jump to the detail
            val showDetail = info.openType == 2 || info.openType == 3
            if (!showDetail) {
                detail?.setCompoundDrawables(null, null, null, null)
            }
            return showDetail
        }
        detail?.visibility = View.GONE
        return false
    }

    override fun bindData(push: ServicePushInfo?, serviceInfo: ServiceInfo?, isHistory: Boolean) {
        super.bindData(push, serviceInfo, isHistory)
        // Shows only the first entry; next() throws on an empty list.
        val info = push?.getCurrentMsgList(itemView.context)?.iterator()?.next()
        info?.apply {

            // The unread dot is shown only for unread live messages, never in history.
            if (push?.isRead == false && isHistory == false) {
                val msgBuidler = SpannableStringBuilder("unread")
                val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.sn_un_read_dot)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = CenterAlignImageSpan(drawable)
                // The image span covers characters 0 to 6, the word "unread", so the dot replaces
                // it and the appended space keeps a gap before the title. The flag 1 is
                // SPAN_INCLUSIVE_EXCLUSIVE.
                msgBuidler.append(" ").setSpan(span, 0, 6, 1)
                msgBuidler.append(title)
                itemView.findViewById<TextView>(R.id.title)?.text = msgBuidler
            } else {
                itemView.findViewById<TextView>(R.id.title)?.text = title
            }
            // Visibility follows the raw title, so a title made only of the dot span is still
            // hidden when the title is empty.
            if (!TextUtils.isEmpty(title)) {
                itemView.findViewById<TextView>(R.id.title)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.title)?.visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.summary)?.text = summary

            // The summary is auto-linked for emails, phone numbers and web URLs, and the custom
            // movement method makes those links clickable.
            itemView.findViewById<TextView>(R.id.summary)?.setAutoLinkMask(Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS)
            itemView.findViewById<TextView>(R.id.summary)?.movementMethod = McLinkMovementMethod.getInstance()

            itemView.findViewById<TextView>(R.id.summary)?.setLinkTextColor(Color.parseColor("#3DA5FE"))

            if (!TextUtils.isEmpty(summary)) {
                itemView.findViewById<TextView>(R.id.summary)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.summary)?.visibility = View.GONE
            }


            StringUtils.setTextViewSpannableEllipsizeEnd(itemView.findViewById<TextView>(R.id.title))
            StringUtils.setTextViewSpannableEllipsizeEnd(itemView.findViewById<TextView>(R.id.summary))
        }

        if (null == info) {
            itemView.findViewById<TextView>(R.id.title)?.setText(R.string.sn_chat_error_fotmat)
            itemView.findViewById<TextView>(R.id.summary)?.visibility = View.GONE
        }

        // Detail jumps go to onClick. Otherwise a click marks the message read, rewrites the title
        // without the dot and saves the change to the database.
        if (showJumpDetail(info, push)) {
            itemView.setOnClickListener {
                onClick?.invoke(itemView, push, info)
            }
        } else {
            itemView.setOnClickListener {
                push?.isRead = true
                itemView.findViewById<TextView>(R.id.title)?.text = info?.title
                val servicePushDao = ServicePushDao(it.context)
                servicePushDao.dao.update(push)
            }
        }

        // Runs last, after the click behaviour is chosen, for every binding including a missing
        // info.
        ServiceBean.setTodoDetailBtnText(this, info, push)
    }
}
