/*
 * Handles only "backLogin", reading its first argument object and reporting it handled without a
 * callback, and offers a helper that calls a page function.
 */
package com.branoro.web.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class JimCustomPlugin extends CordovaPlugin {

    /**
     * Calls the page's global receiveParam with no arguments through a javascript: URL.
     */
    public void callJS1(String param){
        webView.loadUrl("javascript:receiveParam()");
    }

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        CordovaArgs args = new CordovaArgs(data);
        if (action.equals("backLogin")){
            // Throws JSONException out of execute when the first argument is missing or not an
            // object.
            args.getJSONObject(0);
            return true;
        }
        // Returning false makes Cordova report any other action as invalid.
        return false;
    }
}
