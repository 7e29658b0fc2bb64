/*
 * A text view that puts a right-arrow drawable on its right side when it is created.
 */
package com.drarezo.session.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.branoro.wrap.R

class SettingOptionTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context!!, attrs, defStyleAttr) {
    /**
     * A null context throws here at construction, because of the !! both here and in the
     * superclass constructor call.
     */
    init {
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context!!,R.drawable.mc_ic_right_arrow),
            null
        )
    }
}
