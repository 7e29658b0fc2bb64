// Stands in for Apache Cordova's SystemExposedJsApi (not served): the object the page reaches as
// window._cordovaNative. _cordovaNative.exec(service, action, callbackId, argsJson) runs the plugin
// call; its answers come back through cordova.callbackFromNative (see CordovaWebViewImpl).
package org.apache.cordova.engine;

import android.webkit.JavascriptInterface;

import org.apache.cordova.PluginManager;

public class SystemExposedJsApi {
    private final PluginManager pluginManager;

    SystemExposedJsApi(PluginManager pluginManager) {
        this.pluginManager = pluginManager;
    }

    @JavascriptInterface
    public void exec(String service, String action, String callbackId, String arguments) {
        pluginManager.exec(service, action, callbackId, arguments == null ? "[]" : arguments);
    }
}
