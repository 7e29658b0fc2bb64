/*
 * Fans touch events out to a shared, process-wide list of listeners. init adapts a GestureDetector
 * into a listener, which callers must register themselves before dispatchTouch reaches it.
 */
package com.drarezo.util

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.LazyThreadSafetyMode
import java.util.ArrayList

/**
 * Function: 将触摸事件分发给已注册的监听
 */
class FragmentUtils {
    private val myTouchListeners = ArrayList<MyTouchListener>()

    interface MyTouchListener {
        fun onTouchEvent(event: MotionEvent) : Boolean
    }

    /**
     * Calls each listener in registration order and ignores their return values, so no listener
     * can stop the others.
     */
    fun dispatchTouch(ev: MotionEvent) {
        for (listener in myTouchListeners) {
            listener.onTouchEvent(ev)
        }
    }

    /**
     * The returned listener always returns false and does nothing when the detector is null; it is
     * never null.
     */
    fun init(gestureDetector: GestureDetector?) : MyTouchListener? {
        return object: MyTouchListener{
            override fun onTouchEvent(event: MotionEvent) : Boolean{
                 if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event)
                 }
                return false;
            }
        }
    }

    fun registerMyTouchListener(listener: MyTouchListener) {
        if (!myTouchListeners.contains(listener)) {
            myTouchListeners.add(listener)
        }
    }
    fun unRegisterMyTouchListener(listener: MyTouchListener?) {
        if (listener != null) {
            if (myTouchListeners.contains(listener)) {
                myTouchListeners.remove(listener)
            }
        }
    }

    companion object {
        val instance: FragmentUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { FragmentUtils() }
    }
}
