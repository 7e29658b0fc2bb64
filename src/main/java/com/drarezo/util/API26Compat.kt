/*
 * Two static helpers use reflection to reach framework internals for one Activity. The first
 * checks whether its window is translucent or floating. The second clears its requested screen
 * orientation. They share no state, and each reports a failed lookup by returning false.
 */
package com.drarezo.util

import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build

import com.drarezo.log.MLog

import kotlin.jvm.JvmStatic

/**
 * <pre>
 * desc   : API26兼容执行者
 * </pre>
 */
@TargetApi(Build.VERSION_CODES.O)
class API26Compat {
    companion object {

        // 通过反射调用隐藏的 ActivityInfo.isTranslucentOrFloating 判断窗口是否透明或浮动
        @JvmStatic
        fun isTranslucentOrFloating(activity: Activity): Boolean {
            // Stays false if any reflection step throws, so a failed lookup looks the same as an
            // opaque window.
            var result = false;
            try {
                val styleableClass = Class.forName("com.android.internal.R\$styleable")
                val windowStyleableField = styleableClass.getField("Window")
                val windowStyleable: IntArray = windowStyleableField.get(null) as IntArray
                val typedArray = activity.obtainStyledAttributes(windowStyleable)
                val methodIsTranslucentOrFloating = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                methodIsTranslucentOrFloating.isAccessible = true
                // The receiver is null because the hidden method is static and reads only the
                // typed array passed in.
                result = methodIsTranslucentOrFloating.invoke(null, typedArray) as Boolean
                methodIsTranslucentOrFloating.isAccessible = false
            } catch (e: Exception) {
                MLog.e(e)
            }
            return result;
        }

        // 通过反射把Activity的屏幕方向重置为未指定
        @JvmStatic
        fun fixOrientation(activity: Activity): Boolean {
            return try {
                // The field is looked up on Activity itself, because getDeclaredField does not
                // search superclasses of a subclass.
                val field = Activity::class.java.getDeclaredField("mActivityInfo")
                field.isAccessible = true
                val o = field.get(activity) as ActivityInfo
                // This writes to the ActivityInfo object the activity holds, so the change takes
                // effect in place.
                o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                field.isAccessible = false
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

        }
    }
}
