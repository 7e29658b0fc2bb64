/*
 * Holds state for plugin calls and adds a shake feature. A shared mExtras JSONObject is built from
 * a map, a JSON string, a setter or the query string of a scanned URL, and getExtra later wraps it
 * in a result object with a success flag, message and widget id. Static helpers split a URL's
 * query into a map. shakeStart, on the main thread, releases any earlier detector and starts a
 * ShakeDetector that plays a sound and calls back on accepted shakes; shakeStop releases it.
 */
package com.branoro.map.sdk.bean;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.drarezo.log.MLog;
import com.drarezo.mam.R;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.model.MapUserInfo;
import com.branoro.map.sdk.util.ShakeDetector;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginBean extends BaseBean {
    public static PluginBean instance;
    public String openIdentifier;
    /**
     * Shared by the create, set, URL and getExtra paths; create and set calls replace it, while
     * getUrlExtras merges into it.
     */
    public JSONObject mExtras;
    /**
     * Time in ms of the last accepted shake, null until the first; kept across shakeStart calls.
     */
    public Long mShakeStart;
    public ShakeDetector mShakeDetector;

    public String mScanExtras;

    public PluginBean(Context context) {
        this.context = context;
    }

    public static PluginBean getInstance(Context context) {
        if (instance == null) {
            instance = new PluginBean(context.getApplicationContext());
            instance.init();
        }
        return instance;
    }

    public static Map<String, String> getQueryParam(String scanResult) {
        final Map<String, String> queryParam = new HashMap<>();
        final String truncateUrlPage = truncateUrlPage(scanResult);
        if (TextUtils.isEmpty(truncateUrlPage)) {
            return queryParam;
        }
        final String kvs[] = truncateUrlPage.split("[&]");
        for (String kv : kvs) {
            final String key_value[] = kv.split("[=]");
            if (key_value.length > 1) {
                queryParam.put(key_value[0], key_value[1]);
            } else {
                if (!key_value[0].isEmpty()) {
                    queryParam.put(key_value[0], "");
                }
            }
        }
        return queryParam;
    }

    private float getVolume() {
        final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        return audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    private void init() {
        afterInject();
    }

    /**
     * Clears the field after stopping, so a repeated call does nothing and the next shakeStart
     * builds a new detector.
     */
    private void releaseShake() {
        if (mShakeDetector != null) {
            mShakeDetector.stop();
            mShakeDetector.destroy();
            mShakeDetector = null;
        }
    }

    /**
     * Trims the input and returns the text between the first and any second ?, so "p?a=1" gives
     * "a=1"; no ?, nothing after it, or a length of one or less gives null.
     */
    public static String truncateUrlPage(String scanResult) {
        final String url = scanResult.trim();
        final String[] split = url.split("[?]");
        if (url.length() > 1 && split.length > 1) {
            if (split[1] != null) {
                return split[1];
            }
        }
        return null;
    }

    @Override
    public void afterInject() {
        super.afterInject();
    }

    public JSONObject createExtra(final Map<String, String> extra) {
        mExtras = new JSONObject(extra);
        return mExtras;
    }

    public JSONObject getExtra(final Context context, final JSONArray jsonArray, final Map<String, String> extra) throws JSONException {
        mExtras = new JSONObject(extra);
        return getExtra(context, jsonArray);
    }

    public String getOpenIdentifier() {
        return openIdentifier;
    }

    public String getScanExtras() {
        return mScanExtras;
    }

    /**
     * Appends uid-mip, cn and ssoToken for the current user, joining with & when the URL already
     * has a ? and with ? otherwise. An empty URL comes back as is; if building the string throws,
     * the error is logged and the unchanged URL is returned.
     */
    public String getScanLoginUrl(String scanLoginUrl) {
        try {
            if (!TextUtils.isEmpty(scanLoginUrl)) {
                MapUserInfo mapUserInfo = MapSDK.getCurrentUser();
                if (scanLoginUrl.contains("?")) {
                    scanLoginUrl = scanLoginUrl + "&uid-mip=" + mapUserInfo.getUid() + "&cn=" + mapUserInfo.getName() + "&ssoToken=" + MapSDK.getSsoToken();
                } else {
                    scanLoginUrl = scanLoginUrl + "?uid-mip=" + mapUserInfo.getUid() + "&cn=" + mapUserInfo.getName() + "&ssoToken=" + MapSDK.getSsoToken();
                }
            }
        } catch (Exception e) {
            MLog.e(e);
        }
        return scanLoginUrl;
    }

    /**
     * Copies each query parameter of url into mExtras, creating it if null; a key already present
     * is overwritten. The merged object is returned even after a logged error.
     */
    public JSONObject getUrlExtras(String url) {
        try {
            if (mExtras == null) {
                mExtras = new JSONObject();
            }
            Map<String, String> map = PluginBean.getQueryParam(url);
            JSONObject json = new JSONObject(map);
            Iterator keys = json.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                if (json.optString(key) != null) {
                    try {
                        mExtras.put(key, json.optString(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mExtras;
    }

    public void setExtra(JSONObject extra) {
        this.mExtras = extra;
    }

    public void setExtras(JSONObject mExtras) {
        this.mExtras = mExtras;
    }

    /**
     * An empty string or text that is not valid JSON leaves the current mExtras in place.
     */
    public void setExtrasStr(String mExtras) {
        if (!TextUtils.isEmpty(mExtras)) {
            try {
                this.mExtras = new JSONObject(mExtras);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setOpenIdentifier(String openIdentifer) {
        this.openIdentifier = openIdentifer;
    }

    public void setScanExtras(String mScanExtras) {
        this.mScanExtras = mScanExtras;
    }


    /**
     * Runs the setup on the main thread, inline when the caller is already there.
     */
    public void shakeStart(ShakeCallBack callBack) {
        uiThread(new ShakeRunnable(callBack), true);
    }

    public void shakeStop() {
        uiThread(new Runnable() {
            @Override
            public void run() {
                releaseShake();
            }
        }, true);
    }

    /**
     * Success needs a non-null array whose first element is a non-empty string, plus a non-null
     * mExtras; the object then holds result true, a message, widgetId and extra. Otherwise result
     * is false, extra is left out, and widgetId is whatever was read, empty for a null array.
     */
    public JSONObject getExtra(Context context, JSONArray jsonArray) throws JSONException {
        String widgetId = "";
        JSONObject jsonObject;
        if (jsonArray != null) {
            widgetId = jsonArray.optString(0);
            if (!TextUtils.isEmpty(widgetId)) {
                if (mExtras != null) {
                    jsonObject = new JSONObject();
                    jsonObject.put("result", true);
                    jsonObject.put("msg", context.getString(R.string.tips_plugin_get_extra_success));
                    jsonObject.put("widgetId", widgetId);
                    jsonObject.put("extra", mExtras);
                    return jsonObject;
                }
            }
        }
        jsonObject = new JSONObject();
        jsonObject.put("result", false);
        jsonObject.put("msg", context.getString(R.string.tips_plugin_get_extra_failed));
        jsonObject.put("widgetId", widgetId);
        return jsonObject;
    }

    public interface ShakeCallBack {
        void OnShake();
    }

    private class ShakeRunnable implements Runnable {
        ShakeCallBack callBack;

        ShakeRunnable(ShakeCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void run() {
            // ShakeRunnable always runs on the main looper, so this releases any earlier detector
            // inline before the new one is made, leaving one detector listening.
            shakeStop();
            final Context apiContext = MapSDK.getContext();
            float volume = getVolume();
            final MediaPlayer mediaPlayer = MediaPlayer.create(apiContext, R.raw.shake_sound_male);
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            // Kept in the shared field so shakeStop and the next shakeStart can release it.
            mShakeDetector = new ShakeDetector(apiContext);
            mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
                @Override
                public void OnShake() {
                    try {
                        // ignore shakes within 1.5s of the last accepted one
                        boolean freq = true;
                        if (mShakeStart != null) {
                            long now = System.currentTimeMillis();
                            long interval = now - mShakeStart;
                            if (interval <= 1500) {
                                freq = false;
                            }
                        }
                        // A shake is also ignored while the earlier shake's sound still plays or
                        // when no callback was given. Example: accepted at 0 ms, a shake at 1200
                        // ms is dropped, and one at 1600 ms is accepted once the sound has ended
                        // and becomes the new start.
                        if (!mediaPlayer.isPlaying()
                                && freq
                                && callBack != null) {
                            mShakeStart = System.currentTimeMillis();
                            mediaPlayer.start();
                            callBack.OnShake();
                        }
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                }
            });
            mShakeDetector.start();
        }
    }
}
