/*
 * Answers JavaScript, off the UI thread, with the bare identifier of the first module ModuleDao
 * reports as effective, not wrapped in a WXSuccessResult.
 */
package com.drarezo.weex.module

import com.branoro.map.sdk.database.dao.ModuleDao
import com.branoro.map.sdk.model.ModuleInfo
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule

class DevModule : WXModule() {

    @JSMethod(uiThread = false)
    fun oneModule(jsCallback: JSCallback) {
        val modules = ModuleDao.getInstance(mWXSDKInstance.context).queryForEffective()
        val moduleInfo = modules[0] as ModuleInfo
        jsCallback.invoke(moduleInfo.identifier)
    }

}
