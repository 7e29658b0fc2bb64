/*
 * Forwards Weex network calls to the NetworkPluginImpl tied to the current activity's support
 * FragmentManager, wrapping each JS callback in a PluginCallback. Every method skips silently when
 * there is no Weex instance, leaving its callback uninvoked, and each one needs the instance
 * context to be a FragmentActivity.
 */
package com.drarezo.weex.module

import androidx.fragment.app.FragmentActivity
import com.drarezo.plugin.NetworkPluginImpl
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import com.drarezo.plugin.PluginCallback

class NetworkModule : WXModule() {
    @JSMethod
    fun getNetworkInfo(jsCallback: JSCallback) {
        if (mWXSDKInstance != null)
            NetworkPluginImpl.get((mWXSDKInstance.context as FragmentActivity).supportFragmentManager)
                    .getNetworkInfo(PluginCallback(jsCallback))
    }

    @JSMethod
    fun registerNetworkChangeListener(jsCallback: JSCallback) {
        if (mWXSDKInstance != null)
            NetworkPluginImpl.get((mWXSDKInstance.context as FragmentActivity).supportFragmentManager)
                    .registerNetworkChangeListener(PluginCallback(jsCallback))
    }

    @JSMethod
    fun unregisterNetworkChangeListener(jsCallback: JSCallback) {
        // A new PluginCallback wraps the given callback here as well, the same way registration
        // does.
        if (mWXSDKInstance != null)
            NetworkPluginImpl.get((mWXSDKInstance.context as FragmentActivity).supportFragmentManager)
                    .unregisterNetworkChangeListener(PluginCallback(jsCallback))
    }
}
