/*
 * Reports a result to either a Cordova CallbackContext or a Weex JSCallback, whichever the
 * constructor was given. Each method sends to both through null-checked calls, so the unset one is
 * skipped. The plain methods send a final result. The KeepAlive variants set keepCallback on a
 * PluginResult for Cordova and use invokeAndKeepAlive for Weex, so the same callback can fire
 * again.
 */
package app.weex.bridge

import com.google.gson.Gson
import com.drarezo.weex.WXErrorResult
import com.drarezo.weex.WXSuccessResult
import com.drarezo.weex.WeexResult
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.bridge.SimpleJSCallback
import org.apache.cordova.CallbackContext
import org.apache.cordova.PluginResult
import org.json.JSONObject

class SelectorResultCallback {

    /**
     * Each constructor sets exactly one of these two fields, so at most one is non-null.
     */
    private var callbackContext: CallbackContext? = null

    private var jsCallback: JSCallback? = null

    constructor(callbackContext: CallbackContext) {
        this.callbackContext = callbackContext
    }


    constructor(jsCallback: JSCallback) {
        this.jsCallback = jsCallback
    }

    /**
     * [errorCode] 自定义的业务错误码
     * [message] 返回给 js 的错误消息
     */
    fun errorWithCode(errorCode: Int, message: String?) {
        // The error code reaches only the Weex side; Cordova's error receives just the message.
        callbackContext?.error(message)
        jsCallback?.invoke(WXErrorResult(errorCode, message))
    }

    fun error(message: String?) {
        callbackContext?.error(message)
        jsCallback?.invoke(WXErrorResult(message))
    }

    /**
     * [errorCode] 自定义的业务错误码
     * [message] 返回给 js 的错误消息
     */
    fun errorWithCodeKeepAlive(errorCode: Int, message: String?) {
        callbackContext?.apply {
            val result = PluginResult(PluginResult.Status.ERROR, message)
            // keepCallback leaves the Cordova callback open for later results instead of closing
            // it.
            result.keepCallback = true
            sendPluginResult(result)
        }
        jsCallback?.invokeAndKeepAlive(WXErrorResult(errorCode, message))
    }


    fun errorKeepAlive(message: String?) {
        callbackContext?.apply {
            val result = PluginResult(PluginResult.Status.ERROR, message)
            result.keepCallback = true
            sendPluginResult(result)
        }
        jsCallback?.invokeAndKeepAlive(WXErrorResult(message))
    }


    fun getCallbackId2(): String? {
        // When the Cordova id is null or empty, the SimpleJSCallback's id is used. Otherwise the
        // Cordova id is returned as is, which is null for a JSCallback that is not a
        // SimpleJSCallback.
        if (callbackContext?.callbackId.isNullOrEmpty()) {
            val jsCallback = jsCallback
            if (jsCallback is SimpleJSCallback) {
                return jsCallback.callbackId
            }
        }
        return callbackContext?.callbackId
    }


    fun success() {
        callbackContext?.success()
        jsCallback?.invoke(WXSuccessResult())
    }

    fun successWithData(data: Any?) {
        callbackContext?.apply {
            // A JSONObject goes to Cordova unchanged; anything else is sent as its Gson JSON text,
            // so null data becomes the string "null".
            when (data) {
                is JSONObject -> success(data)
                else -> success(Gson().toJson(data))
            }
        }
        jsCallback?.invoke(WXSuccessResult(data))

    }

    fun successMessage(message: String) {
        callbackContext?.success(message)

        jsCallback?.invoke(WeexResult(0, message))
    }

    fun successKeepAlive() {
        callbackContext?.let {
            val result = PluginResult(PluginResult.Status.OK)
            result.keepCallback = true
            it.sendPluginResult(result)
        }

        jsCallback?.invokeAndKeepAlive(WXSuccessResult())
    }

    fun successDataKeepAlive(data: Any?) {
        callbackContext?.run {
            when (data) {
                is JSONObject -> {
                    PluginResult(PluginResult.Status.OK, data).apply {
                        keepCallback = true //保持回调结果
                        sendPluginResult(this)
                    }
                }
                else -> {
                    // Unlike successWithData, non-JSONObject data is sent as its toString text
                    // rather than Gson JSON. A null therefore gives "null", and a collection gives
                    // its toString form.
                    PluginResult(PluginResult.Status.OK, data.toString()).apply {
                        keepCallback = true
                        sendPluginResult(this)
                    }
                }
            }
        }

        jsCallback?.invokeAndKeepAlive(WXSuccessResult(data))
    }

    fun successMessageKeepAlive(message: String) {
        callbackContext?.run {
            PluginResult(PluginResult.Status.OK, message).apply {
                keepCallback = true //保持回调结果
                sendPluginResult(this)
            }
        }

        jsCallback?.invokeAndKeepAlive(WeexResult(0, message))
    }
}
