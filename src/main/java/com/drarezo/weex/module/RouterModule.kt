/*
 * Routes a Weex navigation request to a native screen chosen by the path string: "web" opens a
 * page by URL, and "h5" opens a module looked up by identifier. Missing inputs are reported
 * through the callback as localized errors. Exceptions are only printed, so the script gets no
 * reply when one occurs. Any other path does nothing.
 */
package com.drarezo.weex.module

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.drarezo.log.MLog
import com.drarezo.weex.WXErrorResult
import com.drarezo.weex.WXSuccessResult
import com.branoro.commonui.type.From
import com.branoro.commonui.util.WebHelper
import com.branoro.web.WebAidlManger
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import com.zendetro.izijin.R

class RouterModule : WXModule() {

    @JSMethod(uiThread = true)
    fun  jump(path: String?, params: JSONObject?, jsCallback: JSCallback?){
        // Without a context, neither the error strings nor the launcher can be built, so the call
        // returns without invoking the callback.
        if (mWXSDKInstance?.context == null) return
        MLog.i("weex routerModule jump: $path , params:$params")
        when(path){
            "web" -> {
                try {
                    val url = params?.getString("url")
                    // TextUtils.isEmpty treats both null (no params, or no "url" key) and "" as
                    // missing.
                    if (TextUtils.isEmpty(url)){
                        jsCallback?.apply {
                            invoke(WXErrorResult(mWXSDKInstance.context.getString(R.string.mc_hit_url_empty)))
                        }
                    } else {
                        // On this path the callback is invoked only for the error case; a
                        // successful launch sends no reply.
                        WebHelper.intent(mWXSDKInstance.context)
                            .from(From.WEB)
                            .url(url)
                            .start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "h5" -> {
                try {
                    val identifier: String? = params?.getString("identifier")
                    if (TextUtils.isEmpty(identifier)){
                        jsCallback?.apply {
                            invoke(WXErrorResult(mWXSDKInstance.context.getString(com.branoro.wrap.R.string.tips_module_id_null)))
                        }
                    } else {
                        // If the web interface exposes no module registry, the !! throws and the
                        // catch below only prints it.
                        val iModule = WebAidlManger.getInterface().iModule!!.queryForIdentifier(identifier)
                        if (iModule != null){
                            // Any "extra" value is wrapped as {"showWidgetKey": extra} and stored
                            // on the shared plugin as a JSON string before the screen starts.
                            if (null != params && null != params.get("extra")) {
                                val json = JSONObject()
                                json["showWidgetKey"] = params.get("extra")
                                WebAidlManger.getInterface().iPlugin.extra = json.toString()
                            }
                            WebHelper.intent(mWXSDKInstance.context)
                                .identifier(identifier)
                                .from(From.MAIN)
                                .start()
                            jsCallback?.invoke(WXSuccessResult())
                        }else {
                            jsCallback?.apply {
                                invoke(WXErrorResult(mWXSDKInstance.context.getString(com.branoro.wrap.R.string.tips_module_id_null)))
                            }
                        }
                    }
                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
