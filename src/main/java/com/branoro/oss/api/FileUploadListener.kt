package com.branoro.oss.api

import com.branoro.oss.internal.CheckFileExitsRequest
import com.branoro.oss.internal.OssTaskQueue
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_FINISHED
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_NETWORK_DISPATCH_FAILED
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_NETWORK_DISPATCH_SUCCESS
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_QUEUED
import com.branoro.oss.internal.OssUploadRequest
import oss.client.sameUpload
import oss.client.uploadedBytes
import oss.upload.split.BatchUploadRequest
import oss.upload.split.PartUploadRequest

/**
 * Follows one upload through an OssTaskQueue and reports it as start, progress, success, failure
 * or cancel with an OssUploadTaskInfo; the listener leaves the queue once the upload ends.
 */
abstract class FileUploadListener(
    protected val queue: OssTaskQueue,
    protected val uploadRequest: OssUploadRequest<*>
) : OssTaskQueue.RequestEventListener {

    private var taskInfo: OssUploadTaskInfo? = null
    private var ended = false

    abstract fun onStart(request: OssUploadRequest<*>, transferTaskInfo: OssUploadTaskInfo?)

    abstract fun onProcess(request: OssUploadRequest<*>, transferTaskInfo: OssUploadTaskInfo?)

    open fun onSuccess(request: OssUploadRequest<*>, transferTaskInfo: OssUploadTaskInfo?) {
        end()
    }

    open fun onFail(request: OssUploadRequest<*>, transferTaskInfo: OssUploadTaskInfo?, e: Throwable?) {
        end()
    }

    open fun onCancel(request: OssUploadRequest<*>) {
        end()
    }

    private fun end() {
        ended = true
        queue.addPendingListener(this)
    }

    override fun onRequestEvent(request: OssUploadRequest<*>, event: Int, throwable: Throwable?) {
        if (ended || !request.sameUpload(uploadRequest)) return
        when (event) {
            REQUEST_QUEUED -> if (request === uploadRequest) {
                taskInfo = OssUploadTaskInfo(request.filePath, request.bucket, request.appId, request.fileKey)
                onStart(request, taskInfo)
            }
            REQUEST_NETWORK_DISPATCH_SUCCESS -> when {
                request is PartUploadRequest -> {
                    taskInfo?.offset = request.uploadedBytes()
                    onProcess(request, taskInfo)
                }
                request is BatchUploadRequest || (request is CheckFileExitsRequest && request.isExits) -> {
                    taskInfo?.apply {
                        offset = fileSize
                        success = true
                    }
                    onSuccess(request, taskInfo)
                }
            }
            REQUEST_NETWORK_DISPATCH_FAILED -> onFail(request, taskInfo, throwable)
            REQUEST_FINISHED -> if (request.isCanceled) onCancel(request)
        }
    }
}
