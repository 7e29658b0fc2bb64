/*
 * Holds plugin state in one shared instance from getInstance: the user's uid, cn and token, an
 * extras JSON object and a shake detector. The URL helpers split a query string into a map, which
 * getUrlExtras turns into extras. getExtra later wraps extras in a result object keyed by a widget
 * id. Shake start and stop are posted to a Handler. Each start replaces the earlier detector, then
 * plays a sound and calls the callback for every shake that passes the checks.
 */
package com.branoro.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.branoro.commonui.R;
import com.branoro.map.sdk.util.ShakeDetector;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginUtil {
    public String cn;
    public String serviceName;
    public JSONObject extras;
    public Map<String, String> userMap;
    public ShakeDetector shakeDetector;
    /**
     * Filled lazily by getInstance, so the Context from the first call is kept for the life of the
     * instance.
     */
    public static PluginUtil instance;
    /**
     * Time in ms of the last accepted shake. It is kept across shakeStart calls and drives the
     * 1500 ms debounce.
     */
    public Long lastShakeTime;
    public String ssoToken;
    public String uid;
    public String openIdentifier;
    public String scanExtras;
    public Context context;

    public PluginUtil(Context context){
        this.context=context;
    }

    public void setUserMap(Map<String, String> userMap) {
        this.userMap = userMap;
    }

    public Map<String, String> getUserMap() {
        return userMap;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }

    /**
     * Each parameter is prefixed with "&", so the url is expected to already carry a query. Values
     * are joined as-is, without encoding, and a null field appears as the text "null". An empty or
     * null url is returned unchanged.
     */
    public String getScanLoginUrl(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // URL增加如下参数
                String uidparam = "uid-mip";
                String cnparam = "cn";
                String ssoTokenparam = "ssoToken";
                return url += ("&" + uidparam + "=" + uid) + ("&" + cnparam + "=" + cn) + ("&" + ssoTokenparam + "=" + ssoToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public void setOpenIdentifier(String openIdentifier) {
        this.openIdentifier = openIdentifier;
    }

    public String getOpenIdentifier() {
        return openIdentifier;
    }

    public interface ShakeCallBack {
        void OnShake();
    }

    public void setScanExtras(String scanExtras) {
        this.scanExtras = scanExtras;
    }

    public String getScanExtras() {
        return scanExtras;
    }

    /**
     * For "x?a=1&b=&&c=2=3" the result is a→"1", b→"", c→"2". A pair split on "=" keeps only its
     * first two pieces, empty pairs are skipped, and a later duplicate name overwrites an earlier
     * one. Values are not URL-decoded.
     */
    public static Map<String, String> parseParams(String url) {

        Map<String, String> hashMap = new HashMap<>();
        String query = extractQuery(url);
        if (TextUtils.isEmpty(query)) {
            return hashMap;
        }
        String[] params = query.split("[&]");
        for (String param : params) {
            String[] paramStrings = param.split("[=]");
            String paramName = paramStrings[0];
            if (paramStrings.length > 1) {
                hashMap.put(paramName, paramStrings[1]);
            } else if (!"".equals(paramStrings[0])) {
                hashMap.put(paramName, "");
            }
        }
        return hashMap;
    }

    /**
     * Returns the text between the first and second "?" of the trimmed uri. "u?q" gives "q", while
     * "u" and "u?" give null because split drops the trailing empty piece.
     */
    public static String extractQuery(String uri) {
        String trim = uri.trim();
        String[] queryStrings = trim.split("[?]");
        String query = null;
        if (trim.length() > 1 && queryStrings.length > 1 && queryStrings[1] != null) {
            query = queryStrings[1];
        }
        return query;
    }

    public static PluginUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PluginUtil(context);
        }
        return instance;
    }

    /**
     * Invalid JSON is only logged, so the previous extras object stays in place.
     */
    public void setExtrasStr(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                extras = new JSONObject(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the shared extras that getExtra reads, so the last URL parsed wins.
     */
    public JSONObject getUrlExtras(String uri) {
        extras = new JSONObject(parseParams(uri));
        return extras;
    }

    public JSONObject createExtra(Map<String, String> maps) {
        extras = new JSONObject(maps);
        return extras;
    }

    /**
     * The stop is queued on a Handler bound to the calling thread's Looper. It therefore runs
     * after any shakeStart work already queued there.
     */
    public void shakeStop() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                stopShake();
            }
        });
    }

    private float getMaxVolume() {

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * The field is nulled after stop and destroy. OnShake checks it, so events that arrive after
     * this point are ignored.
     */
    private void stopShake() {
        if (shakeDetector != null) {
            shakeDetector.stop();
            shakeDetector.destroy();
            shakeDetector = null;
        }
    }

    /**
     * The MediaPlayer is created once per start and reused for every accepted shake. The previous
     * detector is stopped first, so shakes are not reported twice.
     */
    public void shakeStart(final Activity activity, final ShakeCallBack callback) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                stopShake();
                float max = getMaxVolume();
                final MediaPlayer player = MediaPlayer.create(activity, R.raw.shake_sound_male);
                player.setVolume(max, max);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                    }
                });
                shakeDetector = new ShakeDetector(activity);
                shakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {

                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void OnShake() {
                        try {
                            // 避免重复摇动，上次播放未结束，不进入
                            if (player != null && player.isPlaying()) {
                                return;
                            }

                            // 如果activity已经finish 或者为空
                            if (activity == null || activity.isFinishing()) {
                                // The player is released and the detector torn down here, so
                                // nothing keeps running for a finished activity.
                                if (player != null) {
                                    player.release();
                                }
                                stopShake();
                                return;
                            }

                            if (shakeDetector == null) {
                                return;
                            }

                            //设置时间间隔
                            if (lastShakeTime != null && System.currentTimeMillis() - lastShakeTime < 1500) {
                                return;
                            }
                            // Only accepted shakes update this time. After an accepted shake at 0
                            // ms, one at 1200 ms is dropped and one at 1600 ms is accepted.
                            lastShakeTime = System.currentTimeMillis();

                            if (player != null) {
                                player.start();
                            }

                            if (callback != null) {
                                callback.OnShake();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                shakeDetector.start();
            }
        });
    }

    public interface SaveGalleryCallback {
        void onResult();
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    /**
     * 获取额外参数值
     */
    public JSONObject getExtra(Context context, JSONArray args, Map<String, String> userMap) throws JSONException {
        // Overwrites the shared extras with userMap before the lookup, so the result always
        // reflects this map.
        this.extras = new JSONObject(userMap);
        return getExtra(context, args);
    }

    /**
     * The result is false when args is null, its first entry is empty or extras is unset. The
     * widget id is echoed back in both cases.
     */
    public JSONObject getExtra(Context context, JSONArray args) throws JSONException {
        JSONObject ret = new JSONObject();
        String widgetId = (args != null ? args.optString(0) : "");
        if (!TextUtils.isEmpty(widgetId) && extras != null) {
            ret.put("result", true);
            ret.put("msg", "Get extra success");
            ret.put("widgetId", widgetId);
            ret.put("extra", extras);
        } else {
            ret.put("result", false);
            ret.put("msg", "Get extra failed");
            ret.put("widgetId", widgetId);
        }
        return ret;
    }
}
