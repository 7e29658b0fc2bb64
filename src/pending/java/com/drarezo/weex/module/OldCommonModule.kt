/*
 * Gathers assorted Weex JS methods that act on the host activity. Two flows span several calls and
 * depend on module fields. getPicture stores its callback and result mode, and onActivityResult
 * answers it under request code FLAG_PICTURE. openUrl stores its callback and starts a page under
 * request code 1001; that callback is answered either by onActivityResult or by openUrlResult,
 * which sets this activity's result and finishes it.
 */
package com.drarezo.weex.module

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONArray
import com.drarezo.log.MLog
import com.drarezo.matisse.Matisse
import com.drarezo.plugin.CommonPluginImpl
import com.drarezo.util.LocaleHelper
import com.drarezo.weex.WXErrorResult
import com.drarezo.weex.WXErrorStringResResult
import com.drarezo.weex.WXSuccessResult
import com.drarezo.weex.impl.MideaCommon
import com.branoro.commonui.type.From
import com.branoro.commonui.util.WebHelper
import com.branoro.map.sdk.bean.PluginBean
import com.branoro.web.WebAidlManger
import com.branoro.wrap.R
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import com.drarezo.plugin.PluginCallback
import app.permission.PermissionRequester
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import org.json.JSONObject

@Deprecated(message = "不再维护", replaceWith = ReplaceWith("com.drarezo.weex.module.CommonModule"))
class OldCommonModule : WXModule() {

    val FLAG_SHARE = 2

    val FLAG_CHAT = 3

    val FLAG_VCARD = 4

    val FLAG_PICTURE = 5

    /**
     * Reads the whole file with a single read into a buffer sized from File.length, then returns
     * Base64 text encoded with the DEFAULT flag, which inserts line breaks.
     */
    private fun encodeBase64File(path: String): String {
        val file = File(path)
        val inputFile = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        inputFile.read(buffer)
        inputFile.close()
        return Base64.encodeToString(buffer, Base64.DEFAULT)
    }

    @JSMethod(uiThread = true)
    fun exit() {
        activity?.finish()
    }

    /**
     * The instance context is cast on every access; a context that is not an Activity throws
     * ClassCastException instead of yielding null.
     */
    val activity: Activity?
        get() = mWXSDKInstance.context as Activity

    /**
     * Runs off the UI thread. The helper's result is wrapped as {"base64": ...}, and any exception
     * becomes an error result carrying its message.
     */
    @JSMethod(uiThread = false)
    fun getBase64s(args: JSONArray, jsCallback: JSCallback) {
        val json = JSONObject()
        try {
            json.put("base64", MideaCommon.getBase64s(activity, args))
            jsCallback.invoke(WXSuccessResult(json))
        } catch (e: Exception) {
            MLog.e(e)
            jsCallback.invoke(WXErrorResult(e.message))
        }

    }

    @JSMethod(uiThread = true)
    fun  getDeviceInfo(jsCallback: JSCallback) {
        if (mWXSDKInstance?.context == null) return
        mWXSDKInstance?.let {
            CommonPluginImpl.obtain((it.context as FragmentActivity).supportFragmentManager)
                .getDeviceInfo(PluginCallback(jsCallback))
        }
    }

    @JSMethod
    fun getExtra(args: JSONArray?, jSCallback: JSCallback?) {
        try {
            jSCallback?.invoke(WXSuccessResult(PluginBean.getInstance(activity).getExtra(
                    activity, org.json.JSONArray(args?.toString())).toString()))
        } catch (e: Exception) {
            jSCallback?.invoke(WXErrorResult(e.message))
        }

    }

    /**
     * Set by getPicture and cleared in onActivityResult once a successful picker answer is
     * handled.
     */
    var getPictureJsCallback: JSCallback? = null

    /**
     * Result mode for picked items: 1 returns content URIs, and any other value returns Base64
     * file contents.
     */
    private var dataType =  1

    @JSMethod(uiThread = true)
    fun getPicture(args: JSONArray?, jsCallback: JSCallback) {
        // Reset on each call, so a mode left by an earlier call does not carry over when args has
        // only one element.
        dataType = 1
        PermissionRequester(mWXSDKInstance.context as FragmentActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({
                    if (it == true) {
                        if (args != null) {
                            // Null or empty args end the flow without a reply. For example, [1, 2]
                            // switches to Base64 mode, and the whole array goes to the plugin as
                            // JSON text to build the picker intent.
                            if (!args.isEmpty()) {
                                val mimetype = args.getIntValue(0)
                                if (args.size > 1) {
                                    dataType = args.getIntValue(1)
                                }
                                getPictureJsCallback = jsCallback
                                val matisseIntent = WebAidlManger.getInterface().getIPlugin()!!.getMatisseIntent(args.toString())
                                activity?.startActivityForResult(matisseIntent, FLAG_PICTURE)
                            }
                        }
                    } else {
                        // A denied storage permission is reported with the camera-failure string
                        // resource.
                        jsCallback.invoke(WXErrorStringResResult(R.string.permission_camera_failed))
                    }
                }, {
                    MLog.e(it)
                })
    }

    @JSMethod(uiThread = false)
    fun language(jsCallback: JSCallback) {
        // Checks substrings in order, and the first match wins. "zh" and "ja" are lower-case
        // matches, while "VN" and "ID" are upper-case. A value containing both "zh" and "ID" gives
        // "cn", and anything unmatched gives "en".
        val language = LocaleHelper.getLanguage(mWXSDKInstance.context)
        val json = JSONObject()
        when {
            language.contains("zh") -> json.put("language", "cn")
            language.contains("ja") -> json.put("language", "ja")
            language.contains("VN") -> json.put("language", "vi")
            language.contains("ID") -> json.put("language", "id")
            else -> json.put("language", "en")
        }
        jsCallback.invoke(WXSuccessResult(json))
    }

    /**
     * Held from openUrl until the page's answer arrives through onActivityResult or openUrlResult.
     */
    var openUrlCallBack: JSCallback? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picker answers are ignored when no callback is waiting; a result other than RESULT_OK
        // leaves the callback set and sends no reply.
        if (requestCode == FLAG_PICTURE  && getPictureJsCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                MLog.d("Matisse:RESULT_OK")
                val jsonArray = org.json.JSONArray()
                if (dataType == 1) {
                    Matisse.obtainResult(data).forEach {
                        jsonArray.put(it.toString())
                        MLog.d("Matisse:Uri" + it)
                    }
                    getPictureJsCallback?.invoke(WXSuccessResult(jsonArray))
                    getPictureJsCallback = null
                } else {
                    // the field is cleared below before the background work finishes
                    val callback = getPictureJsCallback
                    // Reading and encoding run on an io thread; a failure is only logged, so the
                    // script gets no reply.
                    Flowable.just(Matisse.obtainPathResult(data)).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({ paths ->
                            paths.forEach {
                                MLog.d("Matisse:Path" + it)
                                val encode = encodeBase64File(it)
                                jsonArray.put(encode)
                                MLog.d("Matisse:Base64>>转换成功")
                            }
                            callback?.invoke(WXSuccessResult(jsonArray))
                            MLog.d("Matisse:返回给H5")
                        }, {
                            MLog.e(it)
                        })
                    getPictureJsCallback = null
                }
            }
        } else if (requestCode == 1001) {
            if (Activity.RESULT_OK == resultCode) {
                // The "data" extra is parsed as a JSON array, and its first object goes to the
                // waiting callback; a parse failure sends the error message instead.
                // openUrlCallBack is not cleared on this path.
                kotlin.runCatching {
                    org.json.JSONArray(data?.getStringExtra("data")).optJSONObject(0)
                }.onSuccess {
                    openUrlCallBack?.invoke(WXSuccessResult(it))
                }.onFailure {
                    openUrlCallBack?.invoke(WXErrorResult(it.message))
                }
            }
        }
    }

    @JSMethod(uiThread = true)
    fun openMimeType(args: JSONArray?, jsCallback: JSCallback) {
        try {
            if (args != null) {
                // An empty array gets no reply; only the "url" of the first object is used.
                if (args.size > 0) {
                    val url = args.getJSONObject(0).getString("url")
                    MideaCommon.openMimeType(activity, url)
                    jsCallback.invoke(WXSuccessResult())
                }
            } else {
                jsCallback.invoke(WXErrorResult("args can not be null"))

            }
        } catch (e: Exception) {
            MLog.e(e)
            jsCallback.invoke(WXErrorResult(e.message))
        }

    }

    @JSMethod(uiThread = true)
    fun openUrl(url: String, jsonObject: com.alibaba.fastjson.JSONObject?, jsCallback: JSCallback?) {
        // Stored so the later page result can reach the script; invokeAndKeepAlive below keeps the
        // callback usable for that second reply.
        openUrlCallBack = jsCallback
        // The defaults apply only when no options object is passed. fastjson getIntValue returns 0
        // for a missing key, so {} gives titleFlag 0 (the no-title style) and shareRange 0.
        val titleFlag: Int = jsonObject?.getIntValue("title") ?: 1
        val shareRange: Int = jsonObject?.getIntValue("shareRange") ?: 2
        val mtitle: String? = jsonObject?.getString("mtitle")
        val h5Intent = WebHelper.intent(mWXSDKInstance.context)
            .url(url)
        if (titleFlag == 0) {
            h5Intent.from(From.WEB_NO_TITLE)
        } else {
            h5Intent.from(From.WEB)
        }
        if (mtitle != null) {
            h5Intent.sharePageTitle(mtitle)
        }
        h5Intent.shareRange(shareRange)
        // Request code 1001 is the one onActivityResult matches for this page's answer.
        h5Intent.startDirectlyForResult(activity, 1001)
        jsCallback?.invokeAndKeepAlive(WXSuccessResult())
    }

    @JSMethod
    fun openUrlResult(args: JSONArray, jSCallback: JSCallback) {
        try {
            if (args.size > 0) {
                openUrlCallBack?.invoke(WXSuccessResult(args.getJSONObject(0)))
                val intent = Intent()
                intent.putExtra("data", args.toString())
                activity?.setResult(Activity.RESULT_OK, intent)
            } else {
                openUrlCallBack?.invoke(WXErrorResult(""))
            }
            jSCallback.invoke(WXSuccessResult())
            openUrlCallBack = null
        } catch (e: Exception) {
            MLog.e(e)
            jSCallback.invoke(WXErrorResult(e.message))
        } finally {
            exit()
        }

    }

    @JSMethod(uiThread = true)
    fun showShare(args: JSONArray?, jSCallback: JSCallback?) {
        try {
            // The array is converted to org.json through its string form, and the activity must be
            // a FragmentActivity.
            val array = org.json.JSONArray(args?.toString())
            MideaCommon.showShare(array, activity as FragmentActivity)
            jSCallback?.invoke(WXSuccessResult())
        } catch (e: Exception) {
            MLog.e(e)
            jSCallback?.invoke(WXErrorResult(e.message))
        }

    }

    @JSMethod(uiThread = true)
    fun showWidget(param: JSONArray, jsCallback: JSCallback) {
        MideaCommon.showWidget(mWXSDKInstance.context, param, jsCallback)
    }

}
