/*
 * Implemented by FloatCorner, which forwards each corner hit to its registered listener.
 */
package com.drarezo.appbrand

interface FloatCornerHitListener {

    /**
     * 触摸点进入悬浮角时回调
     */
    fun onCornerHit()
}
