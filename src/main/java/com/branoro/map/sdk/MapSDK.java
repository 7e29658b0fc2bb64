package com.branoro.map.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.branoro.map.sdk.event.DownloadInterruption;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.model.MapUserInfo;
import com.branoro.map.sdk.rest.GroupAppRestClient;
import com.branoro.map.sdk.rest.MapRestClient;
import com.branoro.map.sdk.rest.SysRestClient;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;
import com.branoro.transfer.DownloadTask;
import com.drarezo.http.result.Result;
import com.drarezo.mam.interceptor.MamLanguageInterceptor;
import com.drarezo.util.LocaleHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import lib.common.rest.client.RestClientFactory;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;

/**
 * The app-module platform (MAM) client: where its server is, who is signed in (access token, uid,
 * secret key), the REST clients that carry that identity, and the app's own update download.
 */
public class MapSDK {

    private static Context context;
    private static String baseAppKey;
    private static boolean debug;
    private static String baseUrl;

    public static boolean withCardInfo;
    private static boolean auto_update_all;
    private static String default_mam_url;

    private static String accessToken;
    private static long accessTokenUpdateTime;
    private static String uid;
    private static String password;
    private static String secretKey;
    private static MapUserInfo currentUser;
    private static String rolesTag;
    private static long lastUpdateTime;

    private static MapRestClient mapRestClient;
    private static SysRestClient sysRestClient;
    private static GroupAppRestClient groupAppRestClient;

    private static UpdateTask updateTask;

    public static void attach(Context context, String baseAppKey, boolean isDebug) {
        MapSDK.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MapSDK.baseAppKey = baseAppKey;
        MapSDK.debug = isDebug;
    }

    /**
     * The MAM server's address; clients built before are dropped.
     */
    public static void init(String baseWs) {
        baseUrl = TextUtils.isEmpty(baseWs) ? default_mam_url : baseWs;
        mapRestClient = null;
        sysRestClient = null;
        groupAppRestClient = null;
    }

    public static Context getContext() {
        return context;
    }

    public static String getBaseAppKey() {
        return baseAppKey;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static Locale getLocale() {
        return context == null ? Locale.getDefault() : LocaleHelper.getLocale(context);
    }

    public static void setAuto_update_all(boolean autoUpdateAll) {
        auto_update_all = autoUpdateAll;
    }

    public static boolean isAuto_update_all() {
        return auto_update_all;
    }

    public static void setDefault_mam_url(String url) {
        default_mam_url = url;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
        accessTokenUpdateTime = System.currentTimeMillis();
    }

    public static String getAccessToken() {
        return accessToken;
    }

    /**
     * The token a module's page signs in with (single sign-on): the signed-in user's MAM access token.
     */
    public static String getSsoToken() {
        return accessToken;
    }

    public static long getAccessTokenUpdateTime() {
        return accessTokenUpdateTime;
    }

    public static void setUid(String uid) {
        MapSDK.uid = uid;
    }

    public static String getUid() {
        return uid;
    }

    public static void setPassword(String password) {
        MapSDK.password = password;
    }

    public static void setSecretKey(String secretKey) {
        MapSDK.secretKey = secretKey;
    }

    public static String getSecretKey() {
        return secretKey;
    }

    public static void setCurrentUser(MapUserInfo user) {
        currentUser = user;
    }

    public static MapUserInfo getCurrentUser() {
        return currentUser;
    }

    public static void setRolesTag(String tag) {
        rolesTag = tag;
    }

    public static void setLastUpdateTime(long time) {
        lastUpdateTime = time;
    }

    /**
     * Signs in no more: token, secret key, password and user are forgotten.
     */
    public static void clearAuth() {
        accessToken = null;
        secretKey = null;
        password = null;
        currentUser = null;
    }

    /**
     * Signature of a MAM form: MD5 (hex) of its fields as key=value joined by '&', sorted by key.
     */
    public static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls to the MAM server carry the signed-in identity and the app's language.
     */
    public static OkHttpClient.Builder getMamHttpBuilder(Context context) {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new MapRestInterceptor())
                .addNetworkInterceptor(new MamLanguageInterceptor());
    }

    public static synchronized MapRestClient provideMapRestClient(Context context) {
        if (mapRestClient == null) {
            mapRestClient = new RestClientFactory.RestClientBuilder()
                    .client(getMamHttpBuilder(context))
                    .baseUrl(baseUrl)
                    .create(MapRestClient.class);
        }
        return mapRestClient;
    }

    public static synchronized SysRestClient provideSysRestClient(Context context) {
        if (sysRestClient == null) {
            sysRestClient = new RestClientFactory.RestClientBuilder()
                    .client(getMamHttpBuilder(context))
                    .baseUrl(baseUrl)
                    .create(SysRestClient.class);
        }
        return sysRestClient;
    }

    public static synchronized GroupAppRestClient provideGroupAppRestClient(Context context) {
        if (groupAppRestClient == null) {
            groupAppRestClient = new RestClientFactory.RestClientBuilder()
                    .client(getMamHttpBuilder(context))
                    .baseUrl(baseUrl)
                    .create(GroupAppRestClient.class);
        }
        return groupAppRestClient;
    }

    /**
     * Sends feedback text with the given files attached.
     */
    public static Observable<Result> addFeedback(String content, List<String> absFilePaths) {
        RequestBody text = RequestBody.create(MediaType.parse("text/plain"), content);
        MultipartBody.Part[] parts = new MultipartBody.Part[absFilePaths == null ? 0 : absFilePaths.size()];
        for (int i = 0; i < parts.length; i++) {
            File file = new File(absFilePaths.get(i));
            parts[i] = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return provideMapRestClient(context).addFeedback(text, parts);
    }

    /**
     * The download of a new app version into apkFilePath/versionName; one at a time.
     */
    public static synchronized DownloadTask getUpdateAppTask(String apkUrl, String apkFilePath, String versionName) {
        if (updateTask == null || !updateTask.url.equals(apkUrl)) {
            updateTask = new UpdateTask(apkUrl, new File(apkFilePath, versionName));
        }
        return updateTask;
    }

    public static synchronized boolean hasDownloadTask() {
        return updateTask != null;
    }

    public static synchronized void resumeDownloadTask() {
        if (updateTask != null) updateTask.start();
    }

    public static synchronized void pauseDownloadTask() {
        if (updateTask != null) updateTask.cancel();
    }

    public static synchronized void clearDownloadTask() {
        if (updateTask != null) {
            updateTask.cancel();
            EventBus.getDefault().post(new DownloadInterruption());
        }
        updateTask = null;
    }

    private static class UpdateTask implements DownloadTask {
        final String url;
        final File target;
        private volatile boolean cancelled;
        private long length;

        UpdateTask(String url, File target) {
            this.url = url;
            this.target = target;
        }

        @Override
        public void start() {
            cancelled = false;
            Schedulers.io().scheduleDirect(() -> {
                try (InputStream in = inputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    int n;
                    long done = 0;
                    int shown = Integer.MIN_VALUE;
                    while (!cancelled && (n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        int progress = length > 0 ? (int) (done * 100 / length) : -1;
                        if (progress != shown) {
                            shown = progress;
                            EventBus.getDefault().post(new MdEvent.RefreshAppUpdateProgressEvent(progress));
                        }
                    }
                } catch (Exception e) {
                    target.delete();
                    ended();
                    EventBus.getDefault().post(new MdEvent.RefreshAppUpdateProgressEvent(e));
                    return;
                }
                if (!cancelled) {
                    ended();
                    EventBus.getDefault().post(new MdEvent.RefreshAppUpdateProgressEvent(101, target.getPath(), null));
                }
            });
        }

        /** Done or failed (not paused): no download is under way any more. */
        private void ended() {
            synchronized (MapSDK.class) {
                if (updateTask == this) {
                    updateTask = null;
                }
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public InputStream inputStream() throws Exception {
            target.getParentFile().mkdirs();
            Response response = getMamHttpBuilder(context).build().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                throw new java.io.IOException("download failed: " + response.code());
            }
            length = response.body().contentLength();
            return response.body().byteStream();
        }
    }
}
