// Stands in for Apache Cordova's SystemWebViewEngine (not served): drives the container's SystemWebView.
// init turns JavaScript on, sets the default clients and exposes the plugin bridge to the page as
// window._cordovaNative (SystemExposedJsApi). Calls from other threads are run on the main thread.
package org.apache.cordova.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;

public class SystemWebViewEngine {
    protected final SystemWebView webView;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    protected CordovaWebView parentWebView;
    protected CordovaInterface cordova;
    protected PluginManager pluginManager;

    public SystemWebViewEngine(Context context, CordovaPreferences preferences) {
        this(new SystemWebView(context));
    }

    public SystemWebViewEngine(SystemWebView webView) {
        this.webView = webView;
        webView.parentEngine = this;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void init(CordovaWebView parentWebView, CordovaInterface cordova, PluginManager pluginManager) {
        this.parentWebView = parentWebView;
        this.cordova = cordova;
        this.pluginManager = pluginManager;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SystemWebViewClient(this));
        webView.setWebChromeClient(new SystemWebChromeClient(this));
        webView.addJavascriptInterface(new SystemExposedJsApi(pluginManager), "_cordovaNative");
    }

    public View getView() {
        return webView;
    }

    public void loadUrl(String url) {
        onUiThread(() -> webView.loadUrl(url));
    }

    public void evaluateJavascript(String js) {
        onUiThread(() -> webView.evaluateJavascript(js, null));
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        webView.destroy();
    }

    private void onUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            uiHandler.post(r);
        }
    }
}
