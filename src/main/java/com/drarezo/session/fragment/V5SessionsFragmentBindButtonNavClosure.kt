/*
 * Touch listener that hands every touch event straight to the supplied GestureDetector and returns
 * its result.
 */
package com.drarezo.session.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class V5SessionsFragmentBindButtonNavClosure(private val detector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return detector.onTouchEvent(event)
    }
}
