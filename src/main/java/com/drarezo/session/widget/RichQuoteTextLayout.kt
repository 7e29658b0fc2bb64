/*
 * A quote row with an arrow icon, a text line and a divider, inflated from a layout. Its setters
 * change the icon tint, the text, and a color shared by text and divider.
 */
package com.drarezo.session.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import com.branoro.connect.R

/**
 * 引用聊天消息富文本子布局
 */
class RichQuoteTextLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, com.zendetro.izijin.R.layout.p_session_layout_rich_quote_text, this)
    }


    fun setIconTint(tint: ColorStateList?) {
        findViewById<ImageView>(R.id.quote_text_arrow).imageTintList = tint
    }

    fun setText(text: CharSequence?) {
        findViewById<TextView>(R.id.quote_text_tv).text = text
    }

    fun setTextColor(@ColorInt textColor: Int) {
        findViewById<TextView>(R.id.quote_text_tv).setTextColor(textColor)
        // The divider is tinted with the same color as the text, so the two change together.
        findViewById<View>(R.id.quote_text_divider).backgroundTintList = ColorStateList.valueOf(textColor)
    }
}
