/*
 * Exposes a Weex JS method that opens an organization selector hosted in a plugin fragment and
 * returns the selection to the script through the callback.
 */
package com.drarezo.weex.module

import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONArray
import com.drarezo.plugin.OrganizationPluginImpl
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import app.weex.bridge.SelectorResultCallback
import app.weex.bridge.toJSONObject

class OrgModule : WXModule() {

    @JSMethod(uiThread = true)
    fun orgSelector(params: JSONArray, jsCallback: JSCallback) {
        if (mWXSDKInstance != null) {
            // The context must be a FragmentActivity, or the cast throws; only the first array
            // element is passed to the selector.
            OrganizationPluginImpl.obtainFragment((mWXSDKInstance.context as FragmentActivity).supportFragmentManager)
                    .orgSelector(params.getJSONObject(0).toJSONObject(), SelectorResultCallback(jsCallback))
        }
    }
}
