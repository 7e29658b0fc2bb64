/*
 * A ViewPager whose touch paging stays off until scrollable is set to true.
 */
package com.drarezo.todo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class TodoViewPager : ViewPager {


    /**
     * 是否可以进行滑动
     */
    var scrollable = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * When scrollable is false, both methods return false without calling the parent, so the pager
     * neither intercepts nor consumes swipes.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }
}
