/*
 * Opens the app's PDF pager activity with parallel arrays of titles and URLs taken from a JS array
 * of {title, url} objects, capped at MAX_PAGE_SIZE entries. The JS callback is stored only after
 * the activity starts, and onActivityResult answers it with an empty success once the pager
 * returns under REQUEST_PDF.
 */
package com.drarezo.weex.module

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.drarezo.log.MLog
import com.drarezo.weex.WXErrorResult
import com.drarezo.weex.WXSuccessResult
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule

class MideaPdfModule : WXModule() {
    private val REQUEST_PDF = 1

    private var showPdfJSCallback: JSCallback? = null
    /*PDF限制页数*/
    private val MAX_PAGE_SIZE = 500
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is answered unless showPdf has launched the pager and stored a callback.
        if (showPdfJSCallback == null)
            return

        // Success is reported for any result code, so closing the pager counts as success.
        if (requestCode == REQUEST_PDF) {
            showPdfJSCallback?.invoke(WXSuccessResult())
        }

    }

    @JSMethod
    fun showPdf(args: JSONArray?, jSCallback: JSCallback?) {
        try {
            // A null array returns without invoking the callback at all.
            if (args == null) return
            val nameList = ArrayList<String>(args.size)
            val urlList = ArrayList<String>(args.size)
            var index = 0
            // Input past the limit is dropped: 600 entries send only the first 500.
            while (index < args.size && index < MAX_PAGE_SIZE) {
                // A non-object element throws, and the catch below reports it as an error.
                val o: JSONObject = args.getJSONObject(index)
                nameList.add(o.getString("title"))
                urlList.add(o.getString("url"))
                index++
            }
            val context = mWXSDKInstance.context
            val intent = Intent(context.packageName + ".PdfPagerActivity")
            intent.putExtra("titleArray", nameList.toTypedArray())
            intent.putExtra("urlArray", urlList.toTypedArray())
            (mWXSDKInstance.context as Activity).startActivityForResult(intent, REQUEST_PDF)
            // Stored after the launch, so a failed launch is reported only through the catch.
            showPdfJSCallback = jSCallback
        } catch (e: Exception) {
            MLog.e(e)
            jSCallback?.invoke(WXErrorResult(e.message))
        }

    }
}
