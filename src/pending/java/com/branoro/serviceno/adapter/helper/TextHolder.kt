/*
 * Renders a push's text as HTML in a link-aware text view and offers copying it on long press.
 * bindData picks the localised text through getContent, which subclasses can override. It turns
 * newlines into breaks and, from the first div onward, turns divs into spans. It then parses the
 * HTML and turns on auto-linking only when the markup has no links of its own. The copy action
 * reuses getContent, so it copies the unparsed localised text.
 */
package com.branoro.serviceno.adapter.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.style.URLSpan
import androidx.fragment.app.FragmentActivity
import com.drarezo.base.AppManager
import com.drarezo.util.LocaleHelper
import com.drarezo.util.ResUtils
import com.drarezo.util.StringUtils
import com.drarezo.util.ToastUtils
import com.drarezo.widget.dialog.McActionSheet
import com.drarezo.widget.textview.McLinkTextView
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServicePushInfo
import java.util.Locale

open class TextHolder : ContentHolder() {

    override fun bindData(push: ServicePushInfo?, serviceInfo: ServiceInfo?, isHistory: Boolean) {
        super.bindData(push, serviceInfo, isHistory)
        if (null == push) {
            itemView.findViewById<McLinkTextView>(R.id.text)?.text = ""
            return
        }
        // Sent messages use white text and white links. Received ones use black text and the
        // theme's primary colour for links.
        itemView.findViewById<McLinkTextView>(R.id.text)?.setTextColor(if (push.isSend) Color.WHITE else Color.BLACK)
        val linkColor = ResUtils.getAttrColor(itemView.context, R.attr.colorPrimary)
        itemView.findViewById<McLinkTextView>(R.id.text)?.setLinkColor(if (push.isSend) Color.WHITE else linkColor)
        // Double quotes become single quotes. For example, a\nb becomes a<br>b.
        var content = getContent(push)?.replace("\n", "<br>")?.replace("\"", "'") ?: ""
        //替换\n为<br>?
        var index = content.indexOf("<div>")
        if (index >= 0) {
            var start = content.substring(0, index)
            var end = content.substring(index)
            end = end.replace("<div>", "<span>").replace("</div>", "</span>")
            content = start + end
        }
        // Compact mode is only available on Android N and later. Older versions use the
        // single-argument overload.
        val spannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(content)
        }
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        // If the HTML has no URLSpan, auto-link detection is turned on so plain URLs still become
        // links. If it has one, detection is turned off so only the markup's own links stay.
        if (spans.isNullOrEmpty()) {
            itemView.findViewById<McLinkTextView>(R.id.text)?.setAutoLinkMaskCompat(McLinkTextView.AUTO_LINK_MASK_REQUIRED)
        } else {
            itemView.findViewById<McLinkTextView>(R.id.text)?.setAutoLinkMaskCompat(0)
        }
        itemView.findViewById<McLinkTextView>(R.id.text)?.text = spannable
        // The action sheet has a single Copy entry.
        itemView.findViewById<McLinkTextView>(R.id.text)?.setOnLongClickListener {
            val context = it.context
            val list = mutableListOf<String>()
            list.add(context.getString(android.R.string.copy))
            val adapter = McActionSheet.ListAdapter<String>(list)
            adapter.setOnItemClickListener(object : McActionSheet.OnItemClickListener<String> {
                override fun onItemClick(sheet: McActionSheet, holder: McActionSheet.ItemHolder?, data: String?) {
                    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The service title is used as the clip label.
                    val clipData = ClipData.newPlainText(serviceInfo?.title, getContent(push))
                    clipboardManager.setPrimaryClip(clipData)
                    ToastUtils.showShort(context, StringUtils.getStringByName(context, "mc_copy_success"))
                }

            })
            val currentActivity = AppManager.getCurrentActivity()
            // The sheet is shown only on a FragmentActivity that is not finishing, because showing
            // it needs a supportFragmentManager.
            if (null != currentActivity && !currentActivity.isFinishing && currentActivity is FragmentActivity) {

                val actionSheet = McActionSheet.Builder().setAdapter(adapter).build()
                actionSheet.show(currentActivity.supportFragmentManager)
            }
            // Returning true consumes the long press.
            true
        }

    }

    /**
     * Japanese locale prefers contentJp, then contentEn. US locale prefers contentEn. Otherwise,
     * or when the preferred text is empty, content is returned. For example, Japanese locale with
     * an empty contentJp and contentEn "Hi" returns "Hi".
     */
    open fun getContent(message: ServicePushInfo): String? {
        val locale = LocaleHelper.getLocale(itemView.context)
        return if (locale == Locale.JAPAN && !TextUtils.isEmpty(message.contentJp)) {
            message.contentJp
        } else if ((locale == Locale.JAPAN || locale == Locale.US) && !TextUtils.isEmpty(message.contentEn)) {
            message.contentEn
        } else {
            message.content
        }
    }
}
