/*
 * Static facade that keeps one configured Builder and one VersionInfo in static fields, and
 * forwards the remaining calls to MapSDK. Callers first get a Builder through builder(), set
 * context, keys and URLs on it, then call init(), which pushes those settings into MapSDK and
 * starts it. Later calls such as empId(), restClient() and sysClient() read the stored builder, so
 * they depend on builder() having run. refresh() updates the stored employee id together with
 * MapSDK's token, uid and key. Download, feedback and token helpers are thin pass-throughs with no
 * state of their own.
 */
package com.drarezo.mam;

import android.content.Context;
import android.text.TextUtils;

import com.drarezo.http.result.Result;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.model.VersionInfo;
import com.branoro.map.sdk.rest.MapRestClient;
import com.branoro.map.sdk.rest.SysRestClient;

import com.branoro.transfer.DownloadTask;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

public class MamSdk {
    /**
     * Holds the Builder from the latest builder() call and stays null until then, so empId(),
     * restClient(), sysClient() and refresh() throw NullPointerException if called earlier.
     */
    public static Builder builder;
    /**
     * Last version given to refreshAppVersion; it stays null until a non-null value arrives.
     */
    public static VersionInfo versionInfo;

    /**
     * 微应用发现
     */
    public static final String IDENTIFIER_NATIVE_APP = "com.drarezo.native.app";
    /**
     * 微应用banner
     */
    public static final String IDENTIFIER_NATIVE_AD = "com.drarezo.native.ad";

    /**
     * 微应用空图标
     */
    public static final String IDENTIFIER_NATIVE_EMPTY = "com.drarezo.native.empty";

    /**
     * Only the ad and app identifiers count as native cards, so the empty-icon identifier returns
     * false. TextUtils.equals compares null-safely, so a null appKey gives false rather than an
     * exception.
     */
    public static boolean isNativeCard(String appKey) {
        if (TextUtils.equals(appKey, IDENTIFIER_NATIVE_AD)) {
            return true;
        }
        if (TextUtils.equals(appKey, IDENTIFIER_NATIVE_APP)) {
            return true;
        }
        return false;
    }

    /**
     * Each call replaces the stored builder with a fresh one, which drops any settings made on an
     * earlier instance.
     */
    public static Builder builder() {
        builder = new Builder();
        return builder;
    }

    public static Builder getBuilder() {
        return builder;
    }

    public static String empId() {
        return builder.empId;
    }

    public static MapRestClient restClient() {
        return MapSDK.provideMapRestClient(builder.context);
    }

    public static SysRestClient sysClient() {
        return MapSDK.provideSysRestClient(builder.context);
    }

    /**
     * Reads the base URL back from MapSDK, not the baseWs value kept on the builder.
     */
    public static String mamApi() {
        return MapSDK.getBaseUrl();
    }

    public static void clearAccessToken() {
        MapSDK.setAccessToken(null);
    }

    public static void clearAuth() {
        MapSDK.clearAuth();
    }

    /**
     * The employee id is kept on the builder, while the token, uid and key go to MapSDK; pub_key
     * is handed to MapSDK.setPassword.
     */
    public static void refresh(String empId, String accessToken, String uid, String pub_key) {
        builder.empId = empId;

        MapSDK.setAccessToken(accessToken);
        MapSDK.setUid(uid);
        MapSDK.setPassword(pub_key);
    }
    public static void refreshUid(String uid) {

        MapSDK.setUid(uid);
    }

    public static Observable<Result> addFeedback(String content, List<String> absFilePaths) {
        return MapSDK.addFeedback(content, absFilePaths);
    }

    /**
     * A null argument is ignored, so the previously stored version survives.
     */
    public static void refreshAppVersion(VersionInfo versionInfo) {
        if (versionInfo != null)
            MamSdk.versionInfo = versionInfo;
    }

    public static VersionInfo appVersion() {
        return versionInfo;
    }

    public static OkHttpClient.Builder httpBuilder(Context context) {
        return MapSDK.getMamHttpBuilder(context);
    }

    public static DownloadTask getUpdateAppTask(String apkUrl, String apkFilePath, String versionName) {
        return MapSDK.getUpdateAppTask(apkUrl, apkFilePath, versionName);
    }

    public static void resumeDownloadTask() {
        MapSDK.resumeDownloadTask();
    }

    public static void pauseDownloadTask() {
        MapSDK.pauseDownloadTask();
    }

    public static boolean hasDownloadTask() {
        return MapSDK.hasDownloadTask();
    }

    public static long accessTokenUpdateTime() {
        return MapSDK.getAccessTokenUpdateTime();
    }

    public static void clearDownloadTask() {
        MapSDK.clearDownloadTask();
    }

    /**
     * Fluent setters only record values and return this; nothing reaches MapSDK until init() runs.
     */
    public static class Builder {
        public Context context;
        public boolean isDebug;
        public String empId;
        public String baseAppKey;
        public String defaultMamUrl;
        public boolean withCardInfo;
        public boolean autoUpdateAll;
        public String baseWs;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Stores the address in baseWs, which init() later passes to MapSDK.init.
         */
        public Builder mamApi(String api) {
            this.baseWs = api;
            return this;
        }

        public Builder defaultMamUrl(String defaultMamUrl) {
            this.defaultMamUrl = defaultMamUrl;
            return this;
        }

        public Builder withCardInfo(boolean withCardInfo) {
            this.withCardInfo = withCardInfo;
            return this;
        }

        public Builder autoUpdateAll(boolean autoUpdateAll) {
            this.autoUpdateAll = autoUpdateAll;
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder appKey(String baseAppKey) {
            this.baseAppKey = baseAppKey;
            return this;
        }

        /**
         * The auto-update flag and default URL are set before attach and init, and withCardInfo is
         * assigned only after init. Context, key and baseWs are passed unchecked, so any field
         * left unset reaches MapSDK as null or false.
         */
        public void init() {
            MapSDK.setAuto_update_all(autoUpdateAll);
            MapSDK.setDefault_mam_url(defaultMamUrl);
            MapSDK.attach(context, baseAppKey, isDebug);
            MapSDK.init(baseWs);
            MapSDK.withCardInfo = withCardInfo;
        }

    }

}
