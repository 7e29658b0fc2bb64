/*
 * Reads service-number settings from the running application, which must implement SnContext or
 * each getter throws ClassCastException. It also holds the shared SNCallback and the key prefix.
 */
package org.privario.serviceno;

import com.drarezo.base.BaseApplication;
import com.branoro.serviceno.SNCallback;
import com.branoro.serviceno.SnContext;

public class ServiceNoConfig {

    public static String prefix = "service_no_";

    public static SNCallback callback;

    public static String getBaseAppKey2() {
        return ((SnContext) BaseApplication.getInstance()).getBaseAppKey();
    }

    public static String getAccessToken2() {
        return ((SnContext) BaseApplication.getInstance()).getAccessToken();
    }

    public static String getLastUid2() {
        return ((SnContext) BaseApplication.getInstance()).getLastUid();
    }

    /**
     * Removes every occurrence of prefix, not just a leading one, so service_no_abc becomes abc; a
     * null key throws.
     */
    public static String removePrefix(String key) {
        return key.replace(prefix, "");
    }

    public static int getRecMode(String sid, int defaultRecMode) {
        return ((SnContext) BaseApplication.getInstance()).getServiceRecMode(sid, defaultRecMode);
    }

    public static String getSnHost2() {
        return ((SnContext) BaseApplication.getInstance()).getSnHost();
    }

    public static String getImgTextDetailUrl() {
        return ((SnContext) BaseApplication.getInstance()).getSnImgTextDetailUrl();
    }

    public static void setCallback(SNCallback callback) {
        ServiceNoConfig.callback = callback;
    }
}
