/*
 * Process-wide static store for the app key, last uid, access token and session id that the
 * communication SDK needs, plus a deprecated legacy uid and token. Each value is a plain public
 * static field with pass-through getters and setters. There is no validation, every value is null
 * until set, and the latest write wins.
 */
package org.privario;

/**
 * AppKey and AccessToken Config
 * 通信sdk需要用到以下几个关键信息才可以
 */
public class AppConfig {

    /**
     * Public, so code may bypass the setters; reads see whatever was last assigned by either
     * route.
     */
    public static String appKey;

    public static String lastUid;

    public static String accessToken;

    public static String sessionId;

    @Deprecated
    public static String legacyUid;
    @Deprecated
    public static String legacyAccessToken;

    public static String getAppKey() {
        return appKey;
    }

    public static String getLastUid() {
        return lastUid;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static String getSessionId() {
        return sessionId;
    }

    @Deprecated
    public static String getLegacyUid() {
        return legacyUid;
    }

    @Deprecated
    public static String getLegacyAccessToken() {
        return legacyAccessToken;
    }

    public static void setAppKey(String appKey) {
        AppConfig.appKey = appKey;
    }

    public static void setLastUid(String lastUid) {
        AppConfig.lastUid = lastUid;
    }

    public static void setAccessToken(String accessToken) {
        AppConfig.accessToken = accessToken;
    }

    public static void setSessionId(String sessionId) {
        AppConfig.sessionId = sessionId;
    }

    @Deprecated
    public static void setLegacyUid(String legacyUid) {
        AppConfig.legacyUid = legacyUid;
    }

    @Deprecated
    public static void setLegacyAccessToken(String legacyAccessToken) {
        AppConfig.legacyAccessToken = legacyAccessToken;
    }
}
