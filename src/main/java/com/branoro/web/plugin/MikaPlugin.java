/*
 * Cordova plugin whose only action, invokeTemplate, passes the first argument object as JSON text
 * to submit on the remote interface and answers with an empty success. Any exception, including a
 * missing argument, becomes an error carrying its message.
 */
package com.branoro.web.plugin;

import com.branoro.web.WebAidlManger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class MikaPlugin extends CordovaPlugin{

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if("invokeTemplate".equals(action)) {
            try {
                WebAidlManger.getInterface().getIMikaBiz().submit(args.getJSONObject(0).toString());
                callbackContext.success();
            }catch (Exception e){
                callbackContext.error(e.getMessage());
            }
            return true;
        }
        return false;
    }

}
