package com.drarezo.webcore;

import android.content.Context;
import android.util.AttributeSet;

import org.apache.cordova.engine.SystemWebView;

/**
 * The H5 container's web view: a Cordova system web view that knows the container's engine.
 */
public class McWebView extends SystemWebView {
    public McWebView(Context context) {
        super(context);
    }

    public McWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McWebViewEngine getParentEngine() {
        return (McWebViewEngine) parentEngine;
    }
}
