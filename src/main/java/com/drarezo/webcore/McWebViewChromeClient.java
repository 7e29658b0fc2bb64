package com.drarezo.webcore;

import org.apache.cordova.engine.SystemWebChromeClient;

/**
 * The container's chrome client, which the screens' own chrome clients extend.
 */
public class McWebViewChromeClient extends SystemWebChromeClient {
    public McWebViewChromeClient(McWebViewEngine parentEngine) {
        super(parentEngine);
    }
}
