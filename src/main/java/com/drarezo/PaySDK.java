/*
 * Holds the weixin app id, app secret and partner id as process-wide static values with plain
 * getters and setters. Each value is null until its setter is called, and no access is
 * synchronized.
 */
package com.drarezo;

public class PaySDK {
    public static String getWeixin_appid() {
        return weixin_appid;
    }

    public static void setWeixin_appid(String weixin_appid) {
        PaySDK.weixin_appid = weixin_appid;
    }

    public static String getWeixin_appsecret() {
        return weixin_appsecret;
    }

    public static void setWeixin_appsecret(String weixin_appsecret) {
        PaySDK.weixin_appsecret = weixin_appsecret;
    }

    public static String getWeixin_partner_id() {
        return weixin_partner_id;
    }

    public static void setWeixin_partner_id(String weixin_partner_id) {
        PaySDK.weixin_partner_id = weixin_partner_id;
    }

    /**
     * Each field is shared by every caller in the process, so a setter call replaces the value
     * that all later getter calls return.
     */
    private static String weixin_appid;
    private static String weixin_appsecret;
    private static String weixin_partner_id;
}
