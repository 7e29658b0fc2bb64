/*
 * A view pager whose height follows its pages: with a non-empty adapter it takes the height of its
 * tallest child, otherwise it collapses to zero.
 */
package com.drarezo.app.card

import android.content.Context
import android.util.AttributeSet
import com.drarezo.widget.McViewPager

class WrapContentHeightViewPager : McViewPager {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var i = 0
        // Starting from the incoming size keeps the result from dropping below it. For example,
        // size 200 with children of 150 and 320 gives exactly 320.
        var size = MeasureSpec.getSize(heightMeasureSpec)
        if (adapter?.count ?: 0 > 0) {
            // Grow to the tallest child, measured without a height limit
            while (i < childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = child.measuredHeight
                if (h > size) {
                    size = h
                }
                i++
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // With no pages, the height is forced to 0 whatever the parent offered.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
