// Stands in for Apache Cordova's SystemWebView (not served): the platform WebView the H5 container
// shows, knowing the engine that drives it.
package org.apache.cordova.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SystemWebView extends WebView {
    protected SystemWebViewEngine parentEngine;

    public SystemWebView(Context context) {
        super(context);
    }

    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
