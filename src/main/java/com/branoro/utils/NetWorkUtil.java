package com.branoro.utils;

import android.content.Context;

import com.drarezo.util.NetworkUtils;

/**
 * Network state for the screens of this package; the check itself is {@link NetworkUtils}'.
 */
public class NetWorkUtil {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
