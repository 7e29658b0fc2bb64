/*
 * Renders a push message's text as HTML in the holder's R.id.text view. The content comes from
 * getLocalizedContent, which is open so a subclass can change which variant is shown and copied.
 * Text and link colours depend on whether the message was sent, and auto-linking is turned on only
 * when the parsed HTML has no links of its own. A long press opens an action sheet on the top
 * activity with one copy entry.
 */
package app.serviceno.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import base.activity.ActivityTracker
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

open class PushTextHolder : ServiceMessageHolder() {

    override fun bind(message: ServicePushInfo?, serviceInfo: ServiceInfo?, hasMore: Boolean) {
        super.bind(message, serviceInfo, hasMore)
        // A null message clears the text and returns before the colours, link mode and long-press
        // listener are set.
        if (message == null) {
            itemView.findViewById<McLinkTextView>(R.id.text)?.text = ""
            return
        }
        itemView.findViewById<McLinkTextView>(R.id.text)?.setTextColor(if (message.isSend) Color.WHITE else Color.BLACK)
        val linkColor = ResUtils.getAttrColor(itemView.context, R.attr.colorPrimary)
        itemView.findViewById<McLinkTextView>(R.id.text)?.setLinkColor(if (!message.isSend) linkColor else Color.WHITE)
        // Html.fromHtml would fold newlines into spaces, so they become <br> first; null content
        // becomes an empty string.
        var content = getLocalizedContent(message)
            ?.replace("\n", "<br>")
            ?.replace("\"", "'") ?: ""
        // From the first <div> onward, div tags become spans, so the parser does not add block
        // line breaks; e.g. "a<div>b</div>" becomes "a<span>b</span>".
        val index = content.indexOf("<div>")
        if (index >= 0) {
            content = content.substring(0, index) + content.substring(index).replace("<div>", "<span>").replace("</div>", "</span>")
        }
        // Html.FROM_HTML_MODE_COMPACT exists only from API 24, so older devices use the
        // single-argument overload.
        val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(content)
        }
        val span = text.getSpans(0, text.length, URLSpan::class.java)
        itemView.findViewById<McLinkTextView>(R.id.text)?.let {
            // Auto-link detection is used only when the HTML produced no URLSpan; content
            // containing an <a href> gets mask 0.
            if (span.isEmpty()) {
                it.setAutoLinkMaskCompat(McLinkTextView.AUTO_LINK_MASK_REQUIRED)
            } else {
                it.setAutoLinkMaskCompat(0)
            }
        }
        itemView.findViewById<McLinkTextView>(R.id.text)?.text = text
        itemView.findViewById<McLinkTextView>(R.id.text)?.setOnLongClickListener(CopyLongClickListener(serviceInfo, message))
    }

    /**
     * Locale.JAPAN prefers contentJp, then contentEn, and Locale.US takes contentEn; other locales
     * or empty variants fall back to content. For example, a plain "ja" locale without a country
     * does not equal Locale.JAPAN and gets content.
     */
    open fun getLocalizedContent(message: ServicePushInfo): String? {
        val locale = LocaleHelper.getLocale(itemView.context)
        return if (locale == Locale.JAPAN && !TextUtils.isEmpty(message.contentJp)) {
            message.contentJp
        } else if ((locale == Locale.JAPAN || locale == Locale.US) && !TextUtils.isEmpty(message.contentEn)) {
            message.contentEn
        } else {
            message.content
        }
    }

    private inner class CopyLongClickListener(val serviceInfo: ServiceInfo?, val pushInfo: ServicePushInfo) : View.OnLongClickListener {

        override fun onLongClick(view: View): Boolean {
            val content = itemView.findViewById<TextView>(R.id.text)
            val context = content.context
            val strings = ArrayList<String>()
            val copy = context.getString(android.R.string.copy)
            strings.add(copy)
            val listAdapter = McActionSheet.ListAdapter(strings)
            listAdapter.setOnItemClickListener { _, _, _ ->
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds the localized string before the <br> and div changes and HTML
                // parsing, so any markup in it is copied as is; the label is the service title,
                // which may be null.
                clipboard.setPrimaryClip(ClipData.newPlainText(serviceInfo?.title, getLocalizedContent(pushInfo)))
                ToastUtils.showShort(context, StringUtils.getStringByName(context, "mc_copy_success"))
            }
            val topActivity = ActivityTracker.getTopActivity()
            // If there is no non-finishing FragmentActivity on top, no sheet appears, but the long
            // press is still consumed.
            if (topActivity != null && !topActivity.isFinishing && topActivity is FragmentActivity) {
                McActionSheet.Builder()
                        .setAdapter(listAdapter)
                        .build()
                        .show(topActivity.supportFragmentManager)
            }

            return true
        }
    }
}
