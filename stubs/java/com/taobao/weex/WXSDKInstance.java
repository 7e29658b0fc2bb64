// Stands in for Weex's WXSDKInstance (weex_sdk, not served): one Weex page of the app's screens and
// cards. Weex's JavaScript engine and renderer are not rebuilt: a render reports to the render listener
// that no renderer is there (onException), and draws nothing. The modules the page would call reach this
// instance's context through WXModule.mWXSDKInstance. The one-letter methods are the names under which
// some of the app's files call the same members (Q getContext, w1 registerRenderListener, R1 renderByUrl,
// H fireGlobalEventCallback, y destroy).
package com.taobao.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;

public class WXSDKInstance {
    public static final String ERR_NO_RENDERER = "-1";

    private static int lastInstanceId;

    private final Context context;
    private final String instanceId;
    private IWXRenderListener renderListener;
    private boolean destroyed;
    /** Set when a render has ended. */
    public boolean mEnd;

    public WXSDKInstance(Context context) {
        this.context = context;
        synchronized (WXSDKInstance.class) {
            instanceId = String.valueOf(++lastInstanceId);
        }
    }

    public Context getContext() {
        return context;
    }

    public Context Q() {
        return getContext();
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        renderListener = listener;
    }

    public void w1(IWXRenderListener listener) {
        registerRenderListener(listener);
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy flag) {
        noRenderer(pageName);
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        noRenderer(url);
    }

    public void R1(String pageName, String url, Map<String, Object> options, String jsonInitData,
                   WXRenderStrategy flag) {
        renderByUrl(pageName, url, options, jsonInitData, flag);
    }

    private void noRenderer(String page) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mEnd = true;
            IWXRenderListener listener = renderListener;
            if (listener != null && !destroyed) {
                listener.onException(this, ERR_NO_RENDERER, "No Weex renderer on this device: " + page);
            }
        });
    }

    /** A page event for the page's script; without a JavaScript engine there is no page to hear it. */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
    }

    public void H(String eventName, Map<String, Object> params) {
        fireGlobalEventCallback(eventName, params);
    }

    public void onActivityCreate() {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroy();
    }

    public void destroy() {
        destroyed = true;
        renderListener = null;
        WXSDKEngine.destroyModules(instanceId);
    }

    public void y() {
        destroy();
    }
}
