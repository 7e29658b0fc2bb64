/*
 * Represents one configurable contact-card row whose label and value come from the server's field
 * configuration, and renders it into a text row. The constructor may replace the value with an
 * entry from the user's extras JSON. render then picks display and click behavior by category:
 * dynamic fields dispatch on the type inferred from the value, attachments open the value as a
 * link, and other categories show plain text. UserVCardModel's anonymous subclass supplies seq and
 * visible.
 */
package com.drarezo.contacts.model

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.drarezo.base.annotation.McAspect
import com.drarezo.log.MLog
import com.drarezo.widget.link.McLinkify
import com.drarezo.widget.link.SDKPatterns
import com.branoro.model.OrganizationUser
import com.zendetro.izijin.R
import org.json.JSONException
import org.json.JSONObject

abstract class VCardExtField(val category: Int, val name: String, var value: String?, val code: String?, val user: OrganizationUser) : VCardField {

    /**
     * Results of inferType; render acts only on TXT, PHONE and URL.
     */
    companion object {
        const val TYPE_NONE = 0
        const val TYPE_TXT = 1
        const val TYPE_PHONE = 2
        const val TYPE_MAIL = 3
        const val TYPE_URL = 4
    }

    init {
        // Only category 2 reads extras: a non-empty value under the key equal to code replaces the
        // configured value. Empty extras or a missing key keep the original, and malformed JSON is
        // logged and also keeps it.
        if (category == 2) {
            try {
                if (!TextUtils.isEmpty(user.extras)) {
                    val jsonObject = JSONObject(user.extras)
                    val ss = jsonObject.optString(code)
                    if (!ss.isNullOrEmpty()) {
                        value = ss
                    }
                }
            } catch (e: JSONException) {
                MLog.e("VCardExtField json error" + e.message)
            }
        }
    }

    override fun render(view: View, position: Int) {
        view.findViewById<TextView>(R.id.key)?.text = name
        when (category) {
            2 -> { //动态字段
                if (!TextUtils.isEmpty(value)) {
                    view.findViewById<TextView>(com.branoro.wrap.R.id.value)?.text = value
                }
                // clickable comes from VCardField; when it returns false, no listener is set here.
                if (clickable(view.context)) {
                    view.setOnClickListener {
                        if (!TextUtils.isEmpty(value)) {
                            // The type is inferred at click time, so it follows any later change
                            // to value; TYPE_NONE and TYPE_MAIL do nothing.
                            when (inferType()) {
                                TYPE_TXT -> showSheet(view, value!!)
                                TYPE_PHONE -> showCallSheet(view, value!!, user)
                                TYPE_URL -> openUrl(view, value!!, user)
                            }
                        }
                    }
                }
            }
            3 -> { //附件类型
                // An attachment shows a fixed label in blue instead of the value and opens the
                // value as a link; with no value, nothing is set or bound.
                if (!TextUtils.isEmpty(value)) {
                    //点击查看
                    view.findViewById<TextView>(com.branoro.wrap.R.id.value)?.text = view.context.getString(R.string.label_click_to_view)
                    view.findViewById<TextView>(com.branoro.wrap.R.id.value)?.setTextColor(Color.BLUE)
                    view.setOnClickListener {
                        openUrl(view, value!!, user)
                    }
                }
            }
            else -> {
                val value_tx = view.findViewById<TextView>(com.branoro.wrap.R.id.value)
                // Clearing the listener means a view previously bound as a clickable row stops
                // reacting to taps.
                value_tx?.text = value
                // 文本类型的态度是不可点击
                view.setOnClickListener(null)
            }
        }
    }

    /**
     * Always false, so these rows never appear in UserVCardModel's base list.
     */
    override fun base(): Boolean {
        return false
    }

    override fun layoutId(): Int = R.layout.item_vcard_txt

    /**
     * E.g. name Room and value 301 give "Room 301"; a null value gives the name followed by a
     * trailing space.
     */
    override fun title(context: Context): String = "$name ${this}"


    override fun toString(): String {
        return value ?: ""
    }
    /**
     * 识别类型
     */
    fun inferType(): Int {
        // The local copy lets the null checks smart-cast the mutable property.
        val value = value
        return when {
            value.isNullOrEmpty() -> TYPE_NONE // 1. 空值。2. 文本
            // URL is tested before phone, so a value matching both patterns is treated as a URL.
            SDKPatterns.AUTOLINK_WEB_URL.matcher(value).matches() -> TYPE_URL // 网址
            McLinkify.WECHAT_PHONE.matcher(value).matches() -> TYPE_PHONE // 手机/座机
            else -> TYPE_TXT
        }
    }


    /**
     * The behavior is exactly the inherited one; only the annotation is added here.
     */
    @McAspect
    override fun showSaveSheet(it: View, user: OrganizationUser, value: String?) {
        super.showSaveSheet(it, user, value)

    }

}
