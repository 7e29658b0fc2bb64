// Stands in for Apache Cordova's LOG (not served): the plugins' log, on android.util.Log.
package org.apache.cordova;

import android.util.Log;

public class LOG {
    public static void v(String tag, String s) {
        Log.v(tag, s);
    }

    public static void w(String tag, String s) {
        Log.w(tag, s);
    }

    public static void e(String tag, String s) {
        Log.e(tag, s);
    }
}
