/*
 * Reduces a fling to a vertical direction reported through GestureListener, passing true for
 * downward and false for upward.
 */
package com.drarezo.util

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class GestureListenerUtils(private val gestureListener: GestureListener) :
        GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
        ): Boolean {

        e1?.let {
            e2?.let {
                //每次点击屏幕时e1的值是相同不变的，e2的值是随着滑动变化的
                //利用这个差异进行判断
                val offsetX = abs(abs(e1.x) - abs(e2.x))
                val offsetY = abs(abs(e1.y) - abs(e2.y))
                // Only mostly vertical flings count: a start at (100,500) and an end at (120,300)
                // give offsetX 20 and offsetY 200, so it reports upward. Horizontal or equal
                // offsets report nothing.
                if (e1.y > e2.y && offsetY - offsetX > 0) {
                    //向上滑动
                    gestureListener?.onFling(false)
                } else if (e2.y > e1.y && offsetY - offsetX > 0) {
                    //向下滑动
                    gestureListener?.onFling(true)
                }

            }
        }
        // Velocities are ignored and the fling is always consumed.
        return true
    }

    interface GestureListener {
        fun onFling(motion: Boolean)
    }
}
