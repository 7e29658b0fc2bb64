/*
 * Opens documents in an in-app viewer activity on behalf of Cordova JavaScript. The
 * previewWithFiles action validates the file type against a fixed extension list and the address
 * against http, https and file prefixes, reporting failures as serialized Result objects with
 * distinct codes. A valid request launches an activity by an action string derived from the app's
 * package and answers immediately with code 0. The callback context is kept so onActivityResult
 * can send a further success when the viewer returns.
 */
package com.branoro.web.plugin

import android.content.Intent
import com.drarezo.http.result.Result
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaPlugin
import org.json.JSONArray

class MCDocumentViewerPlugin : CordovaPlugin() {

    companion object {
        const val REQUEST_DOC = 1
        /**
         * TXT/DOC/DOCX/PPT/PPTX/XLS/XLSX/PDF
         */
        val SUPPORT_TYPE = arrayOf("doc", "docx", "txt", "xls", "xlsx", "ppt", "pptx", "pdf")

        val SUPPORT_PROTOCOL = arrayOf("http://", "https://", "file://")

        const val METHOD_SHOW_DOCUMENT = "previewWithFiles"
        const val ACTION_NAME = ".DocumentViewerActivity"
        const val EXTRA_TYPE = "type"
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_PATH = "path"
    }

    /**
     * Overwritten on every execute call, so onActivityResult answers whichever call came last.
     */
    var mCallbackContext: CallbackContext? = null

    override fun execute(action: String, args: JSONArray, callbackContext: CallbackContext): Boolean {
        mCallbackContext = callbackContext
        when (action) {
            METHOD_SHOW_DOCUMENT -> {
                //show document
                try {
                    // getJSONObject throws when the first argument is missing or not an object,
                    // which the catch below turns into an error with the exception message.
                    val type = args.getJSONObject(0).optString("type")
                    val url = args.getJSONObject(0).optString("url")
                    // The check is exact and case-sensitive: "pdf" passes while "PDF" is rejected
                    // with code 2.
                    if (!SUPPORT_TYPE.contains(type)) {
                        val result = Result.empty<Any>()
                        result.code = 2
                        result.msg = "不支持的文档类型"
                        callbackContext.error(result.toString())
                    } else {
                        if (SUPPORT_PROTOCOL.none { url?.startsWith(it) == true }) {
                            val result = Result.empty<Any>()
                            result.code = 1
                            result.msg = "文档地址无效"
                            callbackContext.error(result.toString())
                        } else {
                            //启动activity
                            val packageName = cordova.activity.packageName
                            // The action is the app's package name plus the suffix, so a package
                            // "a.b" launches action "a.b.DocumentViewerActivity".
                            val intent = Intent(packageName + ACTION_NAME)
                            intent.putExtra(EXTRA_TYPE, type)
                            intent.putExtra(EXTRA_PATH, url)
                            intent.putExtra(EXTRA_TITLE, args.getJSONObject(0).optString("title"))
                            cordova.startActivityForResult(this, intent, REQUEST_DOC)

                            val result = Result.empty<Any>()
                            result.code = 0
                            callbackContext.success(result.toString())
                        }
                    }
                } catch (e: Exception) {
                    callbackContext.error(e.message)
                }

            }
        }
        // Returns true for every action, including names other than previewWithFiles, which then
        // get no callback.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            REQUEST_DOC -> {
                // Only the REQUEST_DOC code is answered, with an empty success; other request
                // codes are ignored.
                mCallbackContext?.success()
            }
        }
    }
}
