package com.drarezo.webcore;

import android.content.Context;

import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * Drives the container's McWebView: the page's plugin bridge on the system web view engine.
 */
public class McWebViewEngine extends SystemWebViewEngine {
    public McWebViewEngine(Context context) {
        this(new McWebView(context));
    }

    public McWebViewEngine(McWebView webView) {
        super(webView);
    }
}
