/*
 * Lets Weex pages call wallet actions. Each method gets a wallet plugin tied to the host
 * activity's fragment manager and forwards the request, wrapping the JS callback in a
 * PluginCallback. A null instance or an empty argument array makes the call do nothing.
 */
package com.drarezo.weex.module

import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONArray
import com.drarezo.plugin.PluginCallback
import com.drarezo.plugin.WalletPluginImpl
import com.drarezo.plugin.toJSONObject
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import org.json.JSONException

class WalletModule : WXModule() {
    @JSMethod
    @Throws(JSONException::class)
    fun openH5Wallet(params: JSONArray, jsCallback: JSCallback) {
        if (mWXSDKInstance != null && params.size > 0) {
            // The instance's context must be a FragmentActivity, or the cast throws.
            val walletPlugin = WalletPluginImpl.obtain((mWXSDKInstance.context as FragmentActivity).supportFragmentManager)
            // Only the first array element is used, converted to a JSON object for the plugin.
            walletPlugin.openH5Wallet(params.getJSONObject(0).toJSONObject(), PluginCallback(jsCallback))
        }
    }

    /**
     * 电子卡支付流程
     */
    @JSMethod
    fun payEcard(params: JSONArray, jsCallback: JSCallback) {
        if (mWXSDKInstance != null && params.size > 0) {
            // If element 0 can't be read as a long, billId falls back to 0, and payEcard still
            // runs.
            val billId: Long = try {
                params.getLong(0)
            } catch (e: Throwable) {
                0L
            }
            val walletPlugin = WalletPluginImpl.obtain((mWXSDKInstance.context as FragmentActivity).supportFragmentManager)
            walletPlugin.payEcard(billId, PluginCallback(jsCallback))
        }
    }
}
