/*
 * Lets JavaScript call setViewHeight, which ignores the height and only answers success to a given
 * callback.
 */
package com.drarezo.weex.module

import com.drarezo.weex.WXSuccessResult
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule

class CardModule : WXModule() {


    @JSMethod(uiThread = true)
    fun setViewHeight(height: Int?, jsCallback: JSCallback?) {
        jsCallback?.invoke(WXSuccessResult())
    }

}
