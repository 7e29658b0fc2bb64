/*
 * Exposes logging to Weex scripts. log and tlog write debug-level Android log lines, and
 * isLogEnable answers with a fixed disabled flag.
 */
package com.drarezo.weex.module;

import android.util.Log;

import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class LogModule extends WXModule {
    @JSMethod(uiThread = true)
    public void isLogEnable(JSCallback callback){
        if (callback == null) {
            return;
        }
        // The reply is always the JSON text {"logEnable":"0"}, whatever else is set.
        Map<String,String> r = new HashMap<>();
        r.put("logEnable","0");
        callback.invoke(new Gson().toJson(r));
    }

    @JSMethod(uiThread = true)
    public void log(String message){
        Log.d("weex-log",message);
    }

    @JSMethod(uiThread = true)
    public void tlog(String tag,String message){
        Log.d(tag,message);
    }
}
