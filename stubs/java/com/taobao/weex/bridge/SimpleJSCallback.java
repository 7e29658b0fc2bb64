// Stands in for Weex's SimpleJSCallback (weex_sdk, not served): a callback of a page's script, known by
// its page and callback id. Without Weex's JavaScript engine there is no script to answer, so an
// answer is only logged.
package com.taobao.weex.bridge;

import android.util.Log;

public class SimpleJSCallback implements JSCallback {
    private final String instanceId;
    private final String callbackId;

    public SimpleJSCallback(String instanceId, String callbackId) {
        this.instanceId = instanceId;
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    @Override
    public void invoke(Object data) {
        Log.w("SimpleJSCallback", "No Weex script for page " + instanceId + " to get callback " + callbackId);
    }

    @Override
    public void invokeAndKeepAlive(Object data) {
        invoke(data);
    }
}
