// Stands in for Apache Cordova's CordovaWebView (not served): the H5 container's web view as the host
// screen and the plugins see it.
package org.apache.cordova;

import android.content.Intent;
import android.view.View;

import java.util.List;

public interface CordovaWebView {
    void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences);

    boolean isInitialized();

    View getView();

    PluginManager getPluginManager();

    CordovaPreferences getPreferences();

    /** Loads a page, or runs a "javascript:" URL in the current one. */
    void loadUrl(String url);

    boolean canGoBack();

    /** Goes back one page; false when there is none. */
    boolean backHistory();

    /** Hands a plugin's answer to the page's callback. */
    void sendPluginResult(PluginResult result, String callbackId);

    void handlePause(boolean keepRunning);

    void handleResume(boolean keepRunning);

    void onNewIntent(Intent intent);

    void handleDestroy();
}
