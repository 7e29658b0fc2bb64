/*
 * Static helpers that read service settings by casting the application from
 * BaseApplication.getInstance() to SnContext and delegating each call to it. Every getter
 * therefore throws ClassCastException if the running application does not implement SnContext.
 */
package com.branoro.serviceno;

import com.drarezo.base.BaseApplication;

public class SNSDK {
    /**
     * Process-wide callback, set through setSNCallback; a later call replaces the earlier one.
     */
    public static SNCallback snCallback;

    /**
     * Not final, so reassigning it changes what getServiceId strips.
     */
    public static String SESSION_PRE="service_no_";

    /**
     * 从sessionId中将目标serviceINO剥离出来
     * @param sessionID
     * @return
     */
    public static String getServiceId(String sessionID) {
        // Removes every occurrence, not only a leading one; for example, "service_no_42" gives
        // "42". A null sessionID throws NullPointerException.
        return sessionID.replace(SESSION_PRE,"");
    }

    public static String getAPPKEY() {
        SnContext context = (SnContext) BaseApplication.getInstance();
        return context.getBaseAppKey();
    }
    public static String getSnHost() {
        SnContext context = (SnContext) BaseApplication.getInstance();
        return context.getSnHost();
    }
    public static String getSnImgTextDetailUrl() {
        SnContext context = (SnContext) BaseApplication.getInstance();
        return context.getSnImgTextDetailUrl();
    }

    public static void setSNCallback(SNCallback snCallback) {
        SNSDK.snCallback = snCallback;
    }


    public static int getServiceRecMode(String sid, int defaultRecMode) {

          SnContext context = (SnContext) BaseApplication.getInstance();
        // The default is passed through unchanged.
        return context.getServiceRecMode(sid, defaultRecMode);
    }
    public static String getLastId() {
        SnContext context = (SnContext) BaseApplication.getInstance();
        return context.getLastUid();
    }

    public static String getAccessToken() {
        SnContext context = (SnContext) BaseApplication.getInstance();
        return context.getAccessToken();
    }

}
