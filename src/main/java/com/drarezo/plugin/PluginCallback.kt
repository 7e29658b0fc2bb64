/*
 * Gives plugin code one result channel that reports success or error either to a Cordova
 * CallbackContext or to a Weex JSCallback. Each constructor fills exactly one of the two fields,
 * so every method's null-safe calls reach only the channel the instance was built with. The plain
 * variants deliver a final result. The KeepAlive variants mark the result so that the callback
 * stays open and can be called again.
 */
package com.drarezo.plugin

import com.google.gson.Gson
import com.drarezo.weex.WXErrorResult
import com.drarezo.weex.WXSuccessResult
import com.drarezo.weex.WeexResult
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.bridge.SimpleJSCallback
import org.apache.cordova.CallbackContext
import org.apache.cordova.PluginResult
import org.apache.cordova.PluginResult.Status.ERROR
import org.apache.cordova.PluginResult.Status.OK
import org.json.JSONObject

/**
 * 插件回调统一处理
 */
class PluginCallback {
    /**
     * Exactly one of these two fields is non-null, set by whichever constructor ran.
     */
    private var mCordovaCallback: CallbackContext? = null
    private var mWeexCallback: JSCallback? = null

    constructor(callbackContext: CallbackContext) {
        mCordovaCallback = callbackContext
    }

    constructor(callback: JSCallback) {
        mWeexCallback = callback
    }

    fun getCallbackId(): String? {
        // An instance built from a Weex callback has no Cordova callback, so this check passes and
        // the id comes from a SimpleJSCallback; any other JSCallback type yields null.
        if (mCordovaCallback?.callbackId.isNullOrEmpty() and (mWeexCallback is SimpleJSCallback)) {
            return (mWeexCallback as SimpleJSCallback).callbackId
        }
        return mCordovaCallback?.callbackId
    }

    /**
     * 无数据 成功
     */
    fun success() {
        mCordovaCallback?.success()
        mWeexCallback?.invoke(WXSuccessResult())
    }

    fun success(message: String) {
        mCordovaCallback?.success(message)
        mWeexCallback?.invoke(WeexResult(0, message))
    }

    fun success(data: Any?) {
        mCordovaCallback?.let {
            if (data is JSONObject) {
                it.success(data)
            } else {
                // Data that is not a JSONObject is serialized with Gson and sent to Cordova as a
                // JSON string.
                it.success(Gson().toJson(data))
            }
        }
        mWeexCallback?.invoke(WXSuccessResult(data))
    }

    fun successAndKeepAlive() {
        mCordovaCallback?.let {
            val pluginResult = PluginResult(OK)
            // keepCallback lets Cordova deliver further results to the same callback instead of
            // closing it.
            pluginResult.keepCallback = true
            it.sendPluginResult(pluginResult)
        }
        mWeexCallback?.invokeAndKeepAlive(WXSuccessResult())
    }

    fun successAndKeepAlive(message: String) {
        mCordovaCallback?.let {
            val pluginResult = PluginResult(OK, message)
            pluginResult.keepCallback = true
            it.sendPluginResult(pluginResult)
        }
        mWeexCallback?.invokeAndKeepAlive(WeexResult(0, message))
    }

    fun successAndKeepAlive(data: Any?) {
        mCordovaCallback?.let {
            if (data is JSONObject) {
                val result = PluginResult(OK, data)
                result.keepCallback = true
                it.sendPluginResult(result)
            } else {
                // Unlike success(data), data that is not a JSONObject is sent here as its toString
                // text, not as Gson JSON.
                val result = PluginResult(OK, "$data")
                result.keepCallback = true
                it.sendPluginResult(result)
            }
        }
        mWeexCallback?.invokeAndKeepAlive(WXSuccessResult(data))
    }

    fun error(message: String?) {
        mCordovaCallback?.error(message)
        mWeexCallback?.invoke(WXErrorResult(message))
    }

    fun error(errorCode: Int, message: String?) {
        // The error code only reaches the Weex side; Cordova receives just the message.
        mCordovaCallback?.error(message)
        mWeexCallback?.invoke(WXErrorResult(errorCode, message))
    }

    fun errorAndKeepAlive(message: String?) {
        mCordovaCallback?.let {
            val pluginResult = PluginResult(ERROR, message)
            pluginResult.keepCallback = true
            it.sendPluginResult(pluginResult)
        }
        mWeexCallback?.invokeAndKeepAlive(WXErrorResult(message))
    }

    fun errorAndKeepAlive(errorCode: Int, message: String?) {
        mCordovaCallback?.let {
            val pluginResult = PluginResult(ERROR, message)
            pluginResult.keepCallback = true
            it.sendPluginResult(pluginResult)
        }
        mWeexCallback?.invokeAndKeepAlive(WXErrorResult(errorCode, message))
    }
}
