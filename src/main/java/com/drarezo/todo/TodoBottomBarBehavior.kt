/*
 * A bottom-bar behavior that never joins nested scrolls, because onStartNestedScroll returns
 * false, so scrolling does not hide or show the bar. slideUp and slideDown only delegate to the
 * base class and can still be called directly.
 */
package com.drarezo.todo

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

class TodoBottomBarBehavior<V : View> : HideBottomViewOnScrollBehavior<V> {

    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return false
    }

    override fun slideUp(child: V) {
        super.slideUp(child)
    }

    override fun slideDown(child: V) {
        super.slideDown(child)
    }

}
