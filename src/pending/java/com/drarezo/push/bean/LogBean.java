/*
 * Logs for the push module under one fixed tag, where each level writes only while the current
 * push builder has debug on; before any builder exists, nothing is logged.
 */
package com.drarezo.push.bean;

import android.util.Log;

public class LogBean {

    private static final String TAG = "push";

    public static void d(String msg) {
        if (PushBean.isDebug()) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (PushBean.isDebug()) {
            Log.e(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (PushBean.isDebug()) {
            Log.i(TAG, msg);
        }
    }

}
