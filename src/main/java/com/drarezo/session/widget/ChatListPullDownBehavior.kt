/*
 * Lets a child of a CoordinatorLayout be pulled down under the app bar by downward nested scrolls,
 * then slides it back up after a pause. `onStartNestedScroll` accepts vertical scrolls,
 * `onNestedPreScroll` adds each large enough downward step to `offset` and moves the child, and
 * `onStopNestedScroll` either schedules the hide at once or first snaps the child to the full app
 * bar height. `onTouchEvent` cancels a running hide when a new touch or scroll begins and restarts
 * it otherwise. The app bar is looked up by `R.id.appbar` on every call, so the coordinator must
 * contain it.
 */
package com.drarezo.session.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import com.google.android.material.appbar.AppBarLayout
import com.branoro.connect.R

class ChatListPullDownBehavior : CoordinatorLayout.Behavior<View> {

    /**
     * Scaled touch slop in pixels; pull steps whose size is at or below it are ignored.
     */
    private var touchSlop = 0
    /**
     * True from an accepted vertical nested scroll until it stops; `onTouchEvent` reads it.
     */
    private var nestedScrolling = false

    /**
     * A behavior set from layout XML is built through this context-and-attrs constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }


    /**
     * Running sum of the accepted negative `dy` values; `-offset` is the pull distance. It is
     * reset to 0 only when a hide animation ends.
     */
    internal var offset = 0
    /**
     * Set when a hide animation starts and cleared only on cancel, not on end.
     */
    private var startHiding = false
    /**
     * Waits 1500 ms, then slides the child back to translation 0 over 300 ms with acceleration.
     */
    private fun hide(view: View) {
        view.animate()
                .translationY(0F)
                .setDuration(300)
                .setStartDelay(1500)
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The next pull then starts from zero instead of from the old distance.
                        if (startHiding) offset = 0

                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // After a cancel `offset` is kept, so a following pull adds to the old
                        // distance.
                        startHiding = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                        startHiding = true
                    }
                })
                .start()
    }

    override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        Log.i("Log", "onNestedFling")
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray) {
        Log.i("Log", "dy:" + dy)
        // Only downward pulls (negative `dy`) larger than the touch slop count.
        if (dy < 0 && Math.abs(dy) > touchSlop) {
            // Pulls are taken only while the child's top is above the app bar's bottom edge.
            if (child.y < coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).height + coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).y) {
                offset += dy
                // Translation is the pull distance clamped to the app bar height; e.g. with height
                // 150, offset -120 gives 120 and offset -160 gives 150.
                child.translationY = Math.min(coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).height, -offset).toFloat()
                // Consumes the whole vertical step, so the scrolling target does not also scroll.
                consumed[1] = dy
            }
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int): Boolean {
        nestedScrolling = (axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0)
        return nestedScrolling
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View) {
        Log.i("Log", "onStopNestedScroll")
        nestedScrolling = false
        // Child already at the app bar's bottom edge: start the delayed hide directly.
        if (child.y == (coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).height + coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).y)) {
            hide(child)
        } else if (child.y > coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).y) {
            // Time is scaled by the distance left; e.g. bottom edge 200 and child.y 150 give 50 /
            // 200 * 300 = 75 ms.
            val duration = (((coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).height + coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).y) - child.y) * 1f / (coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).height + coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).y) * 300).toInt()
            child.animate()
                    .translationY(coordinatorLayout.findViewById<AppBarLayout>(R.id.appbar).height.toFloat())
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .setDuration(duration.toLong())
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        // Once the snap finishes, the delayed hide is scheduled.
                        override fun onAnimationEnd(animation: Animator) {
                            hide(child)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationStart(animation: Animator) {

                        }
                    })
                    .setStartDelay(0)
                    .start()
        }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        // A new touch or an active scroll stops a running hide, so the child stays where it is.
        if (ev.action == MotionEvent.ACTION_DOWN || nestedScrolling) {
            if (startHiding) {
                child.animate().cancel()
            }
        } else {
            // Otherwise, if the child is fully pulled, the delayed hide starts again.
            if (child.y == (parent.findViewById<AppBarLayout>(R.id.appbar).height + parent.findViewById<AppBarLayout>(R.id.appbar).y)) {
                hide(child)
            }
        }

        return super.onTouchEvent(parent, child, ev)
    }
}
