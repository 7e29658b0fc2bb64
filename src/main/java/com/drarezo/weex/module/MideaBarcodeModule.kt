/*
 * Exposes barcode scanning to Weex pages: scan() asks for camera permission, opens the app's
 * capture activity and keeps the JS callback until onActivityResult answers it with the scanned
 * text and format. Both methods reach the host through mWXSDKInstance.context, and the pending
 * callback is the only state shared between them. getScanExtra separately hands JS a one-shot scan
 * extra stored in PluginBean, falling back to PluginUtil extras.
 */
package com.drarezo.weex.module

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.drarezo.util.ToastUtils
import com.drarezo.weex.OkHttp3WSClient
import com.drarezo.weex.WXErrorResult
import com.drarezo.weex.WXErrorStringResResult
import com.drarezo.weex.WXSuccessResult
import com.branoro.map.sdk.bean.PluginBean
import com.branoro.utils.AppUtil
import com.branoro.utils.PluginUtil
import com.branoro.wrap.R
import com.taobao.weex.WXSDKEngine
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import com.taobao.weex.devtools.WeexInspector
import debug.devtool.config.DevToolConfig
import app.permission.PermissionRequester
import org.json.JSONObject

/**
 * 扫码插件
 */
class MideaBarcodeModule : WXModule() {
    @JSMethod
    fun getScanExtra(jSCallback: JSCallback?) {
        val context = mWXSDKInstance.context
        val pluginBean = PluginBean.getInstance(context)
        var resultStr = pluginBean.scanExtras
        try {
            // An empty or null scanExtras makes the result come from the plugin-wide extras
            // instead.
            if (TextUtils.isEmpty(resultStr))
                resultStr = PluginUtil.getInstance(context).extras.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            jSCallback?.invoke(WXErrorResult(e.message))
        } finally {
            jSCallback?.invoke(WXSuccessResult(resultStr))
            // Clearing the stored extra makes it one-shot, so the next call falls back to
            // PluginUtil extras unless scanExtras is set again.
            PluginBean.getInstance(context).scanExtras = null
        }

    }

    /**
     * Set by scan() and consumed by onActivityResult, so only one scan can wait for an answer at a
     * time.
     */
    private var scanJSCallback: JSCallback? = null
    private val FLAG_SCAN = 1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored and leave the pending callback in place.
        if (requestCode == FLAG_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                // A null Intent leaves both values null, so text and format are sent as null.
                val result = data?.getStringExtra("SCAN_RESULT")
                val resultType = data?.getStringExtra("SCAN_RESULT_TYPE")
                try {
                    val parse = Uri.parse(result)
                    // A scanned devtool link switches the Weex runtime to remote debugging
                    if (parse.isHierarchical && parse.queryParameterNames.contains("_wx_devtool")) {
                        val wxDevTool = parse.getQueryParameter("_wx_devtool")
                        DevToolConfig.devToolUrl = wxDevTool
                        DevToolConfig.devToolEnabled = true
                        WeexInspector.overrideWebSocketClient(OkHttp3WSClient())
                        WXSDKEngine.reload()
                    }
                    // The JS side receives an object such as {"text": "<scanned text>", "format":
                    // "<type>"}, sent after any devtool switch above.
                    val resultObject = JSONObject()
                    resultObject.put("text", result)
                    resultObject.put("format", resultType)
                    scanJSCallback?.invoke(WXSuccessResult(resultObject))
                } catch (e: Exception) {
                    scanJSCallback?.invoke(WXErrorResult(e.message))
                }
            } else {
                // Any non-OK result code, including a cancelled scan, is reported as the barcode
                // failure message.
                scanJSCallback?.invoke(WXErrorStringResResult(R.string.tips_plugin_barcode_fail))
            }
            // Cleared after answering so that a later result with the same code cannot reach an
            // old callback.
            scanJSCallback = null
        }
    }

    @JSMethod(uiThread = true)
    fun scan(jSCallback: JSCallback) {
        // The Weex context must be a FragmentActivity, since the permission request needs one; any
        // other context throws here.
        val activity = mWXSDKInstance.context as FragmentActivity
        PermissionRequester(activity).request(Manifest.permission.CAMERA)
                .doOnTerminate {
                    if (!AppUtil.hasCameraPermission(activity)) {
                        ToastUtils.showShort(activity, R.string.permission_camera_failed)
                    }
                    // The action is derived from the package name, e.g.
                    // "com.example.app.CaptureActivity".
                    val intent = Intent(activity.packageName + ".CaptureActivity")
                    intent.putExtra("from", 1)
                    intent.putExtra("show_manual_input", true)
                    activity.startActivityForResult(intent, FLAG_SCAN)
                    scanJSCallback = jSCallback
                }
                .subscribe { permissionGranted ->
                    if (!permissionGranted) {
                        ToastUtils.showShort(activity, R.string.permission_camera_failed)
                    }
                }
    }
}
