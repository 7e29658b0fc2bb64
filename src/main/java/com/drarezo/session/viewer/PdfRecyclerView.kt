/*
 * A RecyclerView that only takes a vertical drag for itself when the visible page's PDF view
 * cannot scroll that way, and never while a second finger is down. A gesture detector turns each
 * intercepted event into a yes/no on whether the child can scroll by the drag distance. isLock is
 * set on a second pointer and cleared on the final up, in both the dispatch and intercept paths.
 */
package com.drarezo.session.viewer

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.branoro.wrap.R

class PdfRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyle) {

    private val mGestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // distanceY is the previous y minus the current y, so an upward finger move gives
                // a positive value and checks whether the page can scroll down.
                return childViewCanScroll(distanceY)
            }
        })

    /**
     * Falls back to true when the layout manager is not linear, no item is visible, or the item
     * has no viewer_pdf_view, so the list then leaves the gesture alone.
     */
    private fun childViewCanScroll(distanceY: Float): Boolean {
        if (layoutManager is androidx.recyclerview.widget.LinearLayoutManager) {
            val manager = layoutManager as androidx.recyclerview.widget.LinearLayoutManager
            return manager.findViewByPosition(manager.findFirstVisibleItemPosition())
                ?.findViewById<View>(R.id.viewer_pdf_view)
                ?.canScrollVertically(distanceY.toInt())
                ?: true
        }

        return true
    }

    /**
     * True from a second pointer going down until the next ACTION_UP.
     */
    var isLock = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked ?: -1) {
            MotionEvent.ACTION_UP -> isLock = false
            MotionEvent.ACTION_POINTER_DOWN -> isLock = true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {

        when (e?.actionMasked ?: -1) {
            MotionEvent.ACTION_UP -> isLock = false
            MotionEvent.ACTION_POINTER_DOWN -> isLock = true
        }

        val childViewCanScroll = mGestureDetector.onTouchEvent(e)

        // Leave the gesture to the page while multi-touch is active or the page itself can scroll
        if (!isLock && !((adapter?.itemCount == 1 && childViewCanScroll) || childViewCanScroll)) {
            return super.onInterceptTouchEvent(e)
        }
        return false
    }
}
