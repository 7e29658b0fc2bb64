// Stands in for Umeng share's PlatformConfig (com.umeng.umsdk:share-core, not served): the share
// platforms' keys. No platform is reached from here (see ShareAction), so they are not used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
