package com.drarezo.util;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

/**
 * A WebView that remembers the WebViewClient it was given (WebView only returns it from Android 8
 * on), and JavaScript evaluation that works on every version.
 */
public class WebViewCompat extends WebView {

    private WebViewClient webViewClient;

    public WebViewCompat(Context context) {
        super(context);
    }

    public WebViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setWebViewClient(@NonNull WebViewClient client) {
        super.setWebViewClient(client);
        webViewClient = client;
    }

    @NonNull
    @Override
    public WebViewClient getWebViewClient() {
        return webViewClient != null ? webViewClient : super.getWebViewClient();
    }

    /**
     * Runs script in the page; the callback (may be null) gets its result. Before Android 4.4
     * the script is loaded as a javascript: URL and there is no result.
     */
    public static void evaluateJavascript(WebView webView, String script, ValueCallback<String> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, callback);
        } else {
            webView.loadUrl(script.startsWith("javascript:") ? script : "javascript:" + script);
        }
    }
}
