// Stands in for Umeng's UMConfigure (com.umeng.umsdk:common, not served): the Umeng SDK's start. There
// is no Umeng service to reach here, so nothing is started.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
