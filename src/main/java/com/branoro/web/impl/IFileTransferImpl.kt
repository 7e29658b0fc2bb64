/*
 * Exposes multipart file uploads through a binder stub. upload normalizes each caller path, starts
 * a request through the upload service and maps the caller's path to the returned upload id.
 * UploadDelegate callbacks then record each id's latest UploadInfo and status string, and also
 * tell the plugin callback about errors and completions. query reads the recorded state back as a
 * JSON array, and cancel finds ids through the same path map. The three maps are the state shared
 * between the binder methods and the delegate.
 */
package com.branoro.web.impl

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log

import androidx.loader.content.CursorLoader

import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.drarezo.plugin.IPluginCallback
import com.branoro.web.IFileTransfer

import java.io.File
import java.util.HashMap

import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadStatusDelegate

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class IFileTransferImpl(private val context: Context) : IFileTransfer.Stub() {

     /**
      * Keyed by the caller's original path string, before any normalization, so cancel and
      * findPathByUploadId work with exactly what the caller passed.
      */
     val pathUploadIdMap = HashMap<String, String>()
     /**
      * Filled only by delegate callbacks; ids present here are the ones query reports with a
      * progress percentage.
      */
     val uploadIdUploadInfoMap = HashMap<String, UploadInfo>()
     /**
      * Status per upload id, one of waiting, uploading, error, finish or canceled.
      */
     val uploadIdStatusMap = HashMap<String, String>()
     /**
      * Holds only the delegate created for the most recent request, because each request gets its
      * own instance.
      */
     var delegate: UploadDelegate? = null

    init {
        UploadService.NAMESPACE = context.packageName
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column. A null cursor, a
     * missing row or any other exception is logged and the URI's own path is returned instead, and
     * the cursor is closed either way.
     */
    private fun getAbsoluteImagePath(context: Context, uri: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(context, uri, proj, null, null, null)
        val cursor: Cursor? = loader.loadInBackground()
        try {
            val columnIndex: Int = cursor!!.getColumnIndex(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } catch (e: Exception) {
            MLog.e("getAbsoluteImagePath error:" + e.message)
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return uri.path
    }

    /**
     * Reverse lookup by linear scan over the path map; returns the first path mapped to the id, or
     * null when none is, as after cancel removed the mapping.
     */
    private fun findPathByUploadId(s: String?): String? {
        for (s1 in pathUploadIdMap.keys) {
            if (TextUtils.equals(pathUploadIdMap[s1], s)) return s1
        }
        return null
    }

    private fun getUploadStatusDelegate(callback: IPluginCallback?): UploadDelegate {
        val delegate = UploadDelegate(callback)
        delegate.callback = callback
        this.delegate = delegate
        return this.delegate as UploadDelegate
    }

    override fun upload(
        url: String,
        files: Map<Any?, Any?>,
        params: Map<Any?, Any?>,
        pluginCallback: IPluginCallback?
    ) {
        // Prepares a Looper on the calling thread if it has none, before requests and delegates
        // are created on it.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        val filePaths = files.keys
        for (filePath in filePaths) {
            val path = filePath.toString()
            try {
                // The map's value for this key is passed on as the MIME type.
                val mime = files[path].toString()
                val request = MultipartUploadRequest(context, url)
                var filePath = path.replaceFirst("file://".toRegex(), "")
                if (filePath.startsWith("content:")) {
                    val pathUri = Uri.parse(filePath)
                    // Falls back to the unresolved content string if resolution returns null.
                    filePath = getAbsoluteImagePath(context, pathUri) ?: filePath
                }
                if (filePath.contains("?")) {
                    val idx = filePath.indexOf("?")
                    filePath = filePath.substring(0, idx)
                }
                val file = File(filePath)
                // Only a missing absolute path is rejected here; other missing paths go on to the
                // request, and the catch below reports whatever it throws.
                if (!file.exists()) {
                    if (filePath.startsWith("/")) {
                        // A negated hash of the caller path serves as the id, e.g. hashCode 12345
                        // gives "-12345", so query still lists this path with state error.
                        val uploadId = "" + path.hashCode() * -1
                        pathUploadIdMap[path] = uploadId
                        uploadIdStatusMap[uploadId] = "error"
                        val objectData = JSONObject()
                        try {
                            objectData.put("file", path)
                            objectData.put("error", "文件不存在!")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        pluginCallback?.onError(objectData.toString())
                        continue
                    }
                }
                // Every param becomes a multipart form field; null keys or values are passed as
                // null.
                if (params.isNotEmpty()) {
                    for ((key, value) in params) {
                        request.addParameter(key?.toString(), value?.toString())
                    }
                }
                val accessToken = MucSdk.accessToken()
                // The request carries a fresh delegate bound to this callback, the access token
                // header and two retries; startUpload returns the id used as the key in every map.
                val uploadId = request.addFileToUpload(filePath, mime)
                    .addHeader("accessToken", accessToken)
                    .setDelegate(getUploadStatusDelegate(pluginCallback))
                    .setMaxRetries(2)
                    .startUpload()
                // If a status is already recorded for this id, it is kept rather than reset to
                // waiting.
                if (!uploadIdStatusMap.containsKey(uploadId)) {
                    uploadIdStatusMap[uploadId] = "waiting"
                }
                pathUploadIdMap[path] = uploadId
            } catch (exc: Exception) {
                // A failure building or starting this file's request is reported for that file
                // alone, and the loop continues with the next path.
                pluginCallback?.let {
                    val objectData = JSONObject()
                    try {
                        objectData.put("file", path)
                        objectData.put("error", exc.message)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    it.onError(objectData.toString())
                }
                Log.e("AndroidUploadService", exc.message, exc)
            }
        }
    }

    override fun query(pluginCallback: IPluginCallback?) {
        try {
            val array = JSONArray()

            // First pass covers ids that have had a delegate callback, e.g.
            // {"process":"40%","file":"/sdcard/a.jpg","state":"uploading"}.
            val keys = uploadIdUploadInfoMap.keys
            for (key in keys) {
                uploadIdUploadInfoMap[key]?.let {
                    val objectData = JSONObject()
                    objectData.put("process", it.progressPercent.toString() + "%")
                    // org.json drops the file key when the path is null, as happens after cancel
                    // removed its mapping.
                    objectData.put("file", findPathByUploadId(it.uploadId))
                    objectData.put("state", uploadIdStatusMap[it.uploadId])
                    array.put(objectData)
                }
            }

            // Second pass covers ids with a status but no UploadInfo, such as waiting uploads or
            // missing-file errors, reported without progress.
            val canceledIds = uploadIdStatusMap.keys
            for (uploadId in canceledIds) {
                if (!uploadIdUploadInfoMap.keys.contains(uploadId)) {
                    val objectData = JSONObject()
                    objectData.put("file", findPathByUploadId(uploadId))
                    objectData.put("state", uploadIdStatusMap[uploadId])
                    array.put(objectData)
                }
            }
            pluginCallback?.onSuccess(array.toString())
        } catch (exc: Exception) {
            pluginCallback?.onError(exc.message)
        }
    }

    override fun cancel(filePathArray: Array<String?>?, pluginCallback: IPluginCallback?) {
        try {
            filePathArray?.let {
                // An empty array stops every upload; a null array stops nothing but still reports
                // success.
                if (filePathArray.isEmpty()) {
                    UploadService.stopAllUploads()
                } else {
                    for (filePath in filePathArray) {
                        filePath?.let {
                            // Only the path mapping is removed here; the status maps keep the id,
                            // and onCancelled marks it canceled when the service reports the
                            // cancellation.
                            val uploadId = pathUploadIdMap[filePath]
                            if (!TextUtils.isEmpty(uploadId)) {
                                UploadService.stopUpload(uploadId!!)
                                pathUploadIdMap.remove(filePath)
                            }
                        }
                    }
                }
            }
            pluginCallback?.onSuccess(null)
        } catch (exc: Exception) {
            pluginCallback?.onError(exc.message)
        }
    }

    /**
     * Receives upload service events and updates the shared maps keyed by upload id; only onError
     * and onCompleted notify the plugin callback.
     */
    inner class UploadDelegate(var callback: IPluginCallback?) : UploadStatusDelegate {
        override fun onProgress(context: Context?, uploadInfo: UploadInfo?) {
            if (uploadInfo == null) return
            uploadIdUploadInfoMap[uploadInfo.uploadId] = uploadInfo
            uploadIdStatusMap[uploadInfo.uploadId] = "uploading"
        }

        override fun onError(
            context: Context?,
            uploadInfo: UploadInfo?,
            serverResponse: ServerResponse?,
            exception: Exception?
        ) {
            if (uploadInfo == null) return
            MLog.e(
                "MCFileTransfer onError:" + uploadInfo.uploadId + "," + uploadInfo.uploadRateString + ","
                        + uploadInfo.progressPercent + "%"
            )
            if (serverResponse != null) {
                MLog.e("MCFileTransfer onError response:" + serverResponse.bodyAsString)
            }
            if (exception != null) {
                MLog.e("MCFileTransfer onError Exception:" + exception.message)
            }
            // Storing the info makes query report this id in its first pass, with progress and
            // state error.
            uploadIdUploadInfoMap[uploadInfo.uploadId] = uploadInfo
            uploadIdStatusMap[uploadInfo.uploadId] = "error"
            callback?.let {
                val objectData = JSONObject()
                try {
                    objectData.put("file", findPathByUploadId(uploadInfo.uploadId))
                    // When both a server response and an exception exist, the exception message
                    // overwrites the body under the error key.
                    if (serverResponse != null) {
                        objectData.put("error", serverResponse.bodyAsString)
                    }
                    if (exception != null) {
                        objectData.put("error", exception.message)
                    }
                } catch (e: JSONException) {
                    MLog.e(e)
                }

                it.onError(objectData.toString())
            }
        }

        override fun onCompleted(
            context: Context?,
            uploadInfo: UploadInfo?,
            serverResponse: ServerResponse?
        ) {
            if (uploadInfo == null) return
            MLog.i(
                "MCFileTransfer onCompleted:" + uploadInfo.uploadId + "," + uploadInfo.uploadRateString + ","
                        + uploadInfo.elapsedTimeString
            )
            MLog.i("MCFileTransfer onCompleted response:" + serverResponse!!.bodyAsString)
            uploadIdUploadInfoMap[uploadInfo.uploadId] = uploadInfo
            uploadIdStatusMap[uploadInfo.uploadId] = "finish"
            callback?.let {
                val objectData = JSONObject()
                try {
                    objectData.put("file", findPathByUploadId(uploadInfo.uploadId))
                    // The server's response body goes back to the caller under the callback key,
                    // next to the caller's original path.
                    objectData.put("callback", serverResponse.bodyAsString)
                } catch (e: JSONException) {
                    MLog.e(e)
                }
                it.onSuccess(objectData.toString())
            }
        }

        override fun onCancelled(context: Context?, uploadInfo: UploadInfo?) {
            if (uploadInfo == null) return
            MLog.i(
                "MCFileTransfer onCancelled" + uploadInfo.uploadId + "," + uploadInfo.uploadRateString + ","
                        + uploadInfo.elapsedTimeString
            )
            uploadIdUploadInfoMap[uploadInfo.uploadId] = uploadInfo
            // Cancellation only updates the state that query reads; the plugin callback is not
            // notified.
            uploadIdStatusMap[uploadInfo.uploadId] = "canceled"
        }
    }
}
