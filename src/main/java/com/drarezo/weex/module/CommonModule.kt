/*
 * Gives Weex JavaScript access to the hosting Activity: finishing it, base64 data, device info,
 * extras, pictures, language, opening files and web pages, sharing and widgets. Most methods
 * answer with WXSuccessResult or WXErrorResult, catching exceptions into the latter, and several
 * delegate to CommonPluginImpl with the callback wrapped in PluginCallback. openUrl stores its
 * callback in openUrlCallBack and starts the page for result. The opened page's openUrlResult sets
 * an OK result whose "data" extra is the argument array and finishes. The opener's
 * onActivityResult then parses that extra back into the stored callback.
 */
package com.drarezo.weex.module

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONArray
import com.drarezo.log.MLog
import com.drarezo.plugin.CommonPluginImpl
import com.drarezo.weex.WXErrorResult
import com.drarezo.weex.WXSuccessResult
import com.drarezo.weex.impl.MideaCommon
import com.branoro.commonui.type.From
import com.branoro.commonui.util.WebHelper
import com.branoro.map.sdk.bean.PluginBean
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import com.drarezo.plugin.PluginCallback
import com.drarezo.plugin.toJSONArray
import org.json.JSONObject

class CommonModule : WXModule() {

    private val FLAG_SHARE = 2
    private val FLAG_CHAT = 3
    private val FLAG_VCARD = 4
    private val FLAG_PICTURE = 5
    /**
     * Callback from the latest openUrl, answered later with the page's result; a new openUrl
     * replaces it.
     */
    private var openUrlCallBack: JSCallback? = null

    @JSMethod(uiThread = true)
    fun exit() {
        getActivity()?.finish()
    }

    fun getActivity(): Activity? {
        return mWXSDKInstance.context as Activity
    }

    /**
     * Runs off the UI thread and answers {"base64": ...}; any exception is logged and returned as
     * an error.
     */
    @JSMethod(uiThread = false)
    fun getBase64s(args: JSONArray, jsCallback: JSCallback) {
        var result = JSONObject()
        try {
            result.put("base64", MideaCommon.getBase64s(getActivity(), args))
            jsCallback.invoke(WXSuccessResult(result))

        } catch (e: Exception) {
            MLog.e(e)
            jsCallback.invoke(WXErrorResult(e.message))
        }
    }

    @JSMethod(uiThread = true)
    fun getDeviceInfo(jsCallback: JSCallback) {
        val instance = mWXSDKInstance
        // Without an instance or context the callback is never answered.
        if (instance?.context == null) return
        CommonPluginImpl.obtain((instance.context as FragmentActivity).supportFragmentManager)
                .getDeviceInfo(PluginCallback(jsCallback))
    }


    @JSMethod
    fun getExtra(args: JSONArray?, jsCallback: JSCallback?) {
        try {
            // The fastjson arguments are reparsed from their JSON text into an org.json array; any
            // exception from that or from getExtra is answered with WXErrorResult.
            var result = PluginBean.getInstance(getActivity())
                    .getExtra(getActivity(), org.json.JSONArray(args?.toString()))
                    .toString()
            jsCallback?.invoke(WXSuccessResult(result))
        } catch (e: Exception) {
            jsCallback?.invoke(WXErrorResult(e.message))
        }
    }

    @JSMethod(uiThread = true)
    fun getPicture(args: JSONArray, jsCallback: JSCallback) {
        val instance = mWXSDKInstance
        if (instance?.context == null) return
        CommonPluginImpl.obtain((instance?.context as FragmentActivity).supportFragmentManager)
                .getPicture(args.toJSONArray(),PluginCallback(jsCallback));
    }

    @JSMethod(uiThread = false)
    fun language(jsCallback: JSCallback) {
        val instance = mWXSDKInstance
        if (instance?.context == null) return
        CommonPluginImpl.obtain((instance.context as FragmentActivity).supportFragmentManager)
                .language(PluginCallback(jsCallback))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is the one openUrl starts with; cancelled results leave the callback
        // unanswered.
        if (requestCode == CommonPluginImpl.REQUEST_OPEN_URL && resultCode == Activity.RESULT_OK) {
            // The extra holds JSON array text and only its first object is passed on, e.g.
            // [{"a":1}] answers success with {"a":1}; text that does not parse as an array answers
            // WXErrorResult.
            val result = runCatching { org.json.JSONArray(data?.getStringExtra("data")).optJSONObject(0) }
            result.onSuccess {
                openUrlCallBack?.invoke(WXSuccessResult(it))
            }
            result.onFailure {
                openUrlCallBack?.invoke(WXErrorResult(it.message))
            }
        }
    }


    @JSMethod(uiThread = true)
    fun openMimeType(args: JSONArray?, jsCallback: JSCallback) {
        try {
            // run returns non-null for any array, so the elvis branch only covers null args, and
            // an empty array gets no answer at all.
            args?.run {
                if (size > 0) {
                    val url = getJSONObject(0).getString("url")
                    MideaCommon.openMimeType(getActivity(), url)
                    jsCallback.invoke(WXSuccessResult())
                }
            } ?: jsCallback.invoke(WXErrorResult("args can not be null"))
        } catch (e: Exception) {
            MLog.e(e)
            jsCallback.invoke(WXErrorResult(e.message))
        }
    }

    @JSMethod(uiThread = true)
    fun openUrl(params: JSONArray, jsCallback: JSCallback?) {
        this.openUrlCallBack = jsCallback
        // params[0] is the url, and an optional params[1] carries title, shareRange and mtitle.
        val url: String = params.getString(0)
        // the options object is optional
        val args: com.alibaba.fastjson.JSONObject? = if (params.size > 1) params.getJSONObject(1) else null
        // fastjson's getIntValue yields 0 for a missing key, so the defaults of 1 and FLAG_SHARE
        // only apply without an options object; options lacking "title" open the untitled page.
        val title: Int = args?.getIntValue("title") ?: 1
        val shareRange: Int = args?.getIntValue("shareRange") ?: FLAG_SHARE
        val shareTitle: String? = args?.getString("mtitle")
        val builder = WebHelper.intent(mWXSDKInstance.context).url(url)
        if (0 == title) {
            builder.from(From.WEB_NO_TITLE)
        } else {
            builder.from(From.WEB)
        }
        if (shareTitle != null) builder.sharePageTitle(shareTitle)
        builder.shareRange(shareRange)
        // Started for result so onActivityResult can route the page's answer back.
        builder.startDirectlyForResult(getActivity(), CommonPluginImpl.REQUEST_OPEN_URL)
        // Kept alive so the same callback can be invoked again when the page's result arrives.
        jsCallback?.invokeAndKeepAlive(WXSuccessResult())
    }

    @JSMethod
    fun openUrlResult(args: JSONArray, jsCallback: JSCallback) {
        try {
            // With arguments, the stored callback gets the first object and the activity result
            // carries the whole array as "data"; without, it gets an error with an empty message.
            if (args.size > 0) {
                openUrlCallBack?.invoke(WXSuccessResult(args.getJSONObject(0)))
                val intent = Intent()
                intent.putExtra("data", args.toString())
                getActivity()?.setResult(Activity.RESULT_OK, intent)
            } else {
                openUrlCallBack?.invoke(WXErrorResult(""))
            }
            jsCallback.invoke(WXSuccessResult())
            openUrlCallBack = null
        } catch (e: Exception) {
            MLog.e(e)
            jsCallback.invoke(WXErrorResult(e.message))
        } finally {
            // Finishes the page in every case, after setResult so the OK result reaches the
            // opener.
            exit()
        }
    }

    @JSMethod(uiThread = true)
    fun showShare(args: JSONArray?, jsCallback: JSCallback?) {
        try {
            // The activity must be a FragmentActivity; a failed cast, like any other exception, is
            // logged and answered as an error.
            MideaCommon.showShare(org.json.JSONArray(args?.toString()), getActivity() as FragmentActivity)
            jsCallback?.invoke(WXSuccessResult())
        } catch (e: Exception) {
            MLog.e(e)
            jsCallback?.invoke(WXErrorResult(e.message))
        }
    }

    @JSMethod(uiThread = true)
    fun showWidget(param: JSONArray, jsCallback: JSCallback) {
        // The callback is handed on; this method never invokes it itself.
        MideaCommon.showWidget(mWXSDKInstance.context, param, jsCallback);
    }

}
