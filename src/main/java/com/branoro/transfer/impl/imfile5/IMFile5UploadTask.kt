/*
 * Uploads a local file through the V5 SDK and relays each stage of the upload to the request's
 * listeners, sharing one UploadState as the progress. start creates that state and launches the
 * upload. The SDK's request id is written into the request's taskId when the upload starts, and
 * cancel pauses by that taskId through the shared file manager.
 */
package com.branoro.transfer.impl.imfile5

import com.drarezo.im.api.listener.UploadListener
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.imfile.FileSDK
import com.drarezo.imfile.api.model.IMFileTask
import com.drarezo.imfile.api.request.From
import com.drarezo.imfile.api.request.IMFileRequest
import com.branoro.transfer.TransferTask

import app.im.service.ImFileManagerHolder
import app.upload.IMFile5Params
import app.upload.UploadState

/**
 * Upload task for the [IMFile5Params].
 */
class IMFile5UploadTask(private val request: IMFile5Params) : TransferTask {

    /**
     * Null until start runs; every listener callback receives this same object.
     */
    internal var progress: UploadState? = null

    /**
     * Cancel this task.
     */
    override fun cancel() {
        ImFileManagerHolder.getFileManager().pause(request.taskId, request.tag as IMMessage)
    }

    /**
     * Start this task.
     */

    override fun start() {
        progress = UploadState(request.filePath)
        FileSDK.getImFileManagerV5().uploadV5(From.IM, request.filePath, request.tag).listener(object : UploadListener() {
            override fun onStart(requestId: String, request: IMFileRequest) {
                this@IMFile5UploadTask.request.taskId = requestId
                this@IMFile5UploadTask.request.listeners?.forEach {
                    it.onStart(this@IMFile5UploadTask.request, progress)
                }
            }

            override fun onProcess(requestId: String, request: IMFileRequest, offset: Long, fileSize: Long) {
                progress?.setOffset(offset)
                this@IMFile5UploadTask.request.listeners?.forEach {
                    it.onProcess(this@IMFile5UploadTask.request, progress)
                }
            }

            override fun onSuccess(requestId: String, request: IMFileRequest, fileTaskInfo: IMFileTask) {
                // Moves the offset to the full file length so that success reports a complete
                // upload.
                progress?.takeUnless {
                    it.setOffset(it.getFileLength())
                    false
                }
                (request.tag as? IMMessage)?.let {
                    it.serial()
                    val elementFile = ImMessageFileHelper.elementFile(it)
                    elementFile.expiredDay = fileTaskInfo.expiredDay
                    it.body = elementFile.toJson()
                }
                this@IMFile5UploadTask.request.listeners?.forEach {
                    it.onSuccess(this@IMFile5UploadTask.request, progress)
                }
            }

            // The failure carries the same progress object, so listeners see the last offset
            // reached.
            override fun onError(requestId: String, request: IMFileRequest, throwable: Throwable) {
                this@IMFile5UploadTask.request.listeners?.forEach {
                    it.onFail(this@IMFile5UploadTask.request, progress, throwable)
                }
            }

            override fun onCancel(requestId: String, request: IMFileRequest) {
                this@IMFile5UploadTask.request.listeners?.forEach {
                    it.onCancel(this@IMFile5UploadTask.request)
                }
            }
        }).start()
    }

}
