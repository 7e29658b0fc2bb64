/*
 * JS method that hands the instance context and callback to a shared user-info helper; without a
 * context it returns silently.
 */
package com.drarezo.weex.module

import com.drarezo.weex.impl.MideaCommon
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule

class UserModule : WXModule() {

    @JSMethod(uiThread = true)
    fun getUser(jsCallback: JSCallback) {
        if (mWXSDKInstance?.context == null) return
        MideaCommon.getUserInfo(mWXSDKInstance.context, jsCallback)
    }
}
