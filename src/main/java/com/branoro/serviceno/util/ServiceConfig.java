/*
 * Reads and writes service-account settings in the private SharedPreferences file service_config,
 * and exposes static getters that ask the application object, cast to SnContext, for the app key,
 * hosts, user id and token.
 */
package com.branoro.serviceno.util;

import android.content.Context;

import com.branoro.serviceno.SnContext;
import com.drarezo.base.BaseApplication;

public class ServiceConfig {

    public static final String KEY_SYS_DOMAIN = "sys_domain";
    /**
     * 用户是否接收服务号
     */
    public static final String KEY_USER_SERVICE_RECEIVE = "user_service_receive";
    public static final String PREF_NAME = "service_config";

    public Context context;

    public ServiceConfig(Context context) {
        this.context = context;
    }

    /**
     * apply() writes to disk in the background, but the in-memory preferences update at once, so
     * an immediate getString2 sees the new value.
     */
    public void putString2(String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void putBoolean2(String key, boolean value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null for an unset key, and getBoolean2 returns false, so a stored false and an unset
     * flag look the same.
     */
    public String getString2(String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public boolean getBoolean2(String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /** The application's service-account settings and signed-in user (the app implements SnContext). */
    private static SnContext snContext() {
        return (SnContext) BaseApplication.getInstance();
    }

    /**
     * Each static getter asks the application on every call, so results follow whatever SnContext
     * reports at that moment.
     */
    public static String getAppKey() {
        return snContext().getBaseAppKey();
    }

    public static String getBaseUrl() {
        return snContext().getSnHost();
    }

    public static String getImageTextUrl() {
        return snContext().getSnImgTextDetailUrl();
    }

    public static String getUid() {
        return snContext().getLastUid();
    }

    public static String getToken() {
        return snContext().getAccessToken();
    }
}
