package com.drarezo.webcore;

import org.apache.cordova.engine.SystemWebViewClient;

/**
 * The container's web view client, which the screens' own clients extend.
 */
public class McWebViewClient extends SystemWebViewClient {
    public McWebViewClient(McWebViewEngine parentEngine) {
        super(parentEngine);
    }
}
