// Stands in for Apache Cordova's SystemWebViewClient (not served): the container's WebViewClient,
// which its own clients extend; pages load in the web view as the platform client does.
package org.apache.cordova.engine;

import android.webkit.WebViewClient;

public class SystemWebViewClient extends WebViewClient {
    protected final SystemWebViewEngine parentEngine;

    public SystemWebViewClient(SystemWebViewEngine parentEngine) {
        this.parentEngine = parentEngine;
    }
}
