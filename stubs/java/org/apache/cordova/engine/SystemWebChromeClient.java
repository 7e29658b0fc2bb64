// Stands in for Apache Cordova's SystemWebChromeClient (not served): the container's WebChromeClient,
// which its own chrome clients extend (titles, progress, file choosers, custom views as the platform
// client handles them).
package org.apache.cordova.engine;

import android.webkit.WebChromeClient;

public class SystemWebChromeClient extends WebChromeClient {
    protected final SystemWebViewEngine parentEngine;

    public SystemWebChromeClient(SystemWebViewEngine parentEngine) {
        this.parentEngine = parentEngine;
    }
}
