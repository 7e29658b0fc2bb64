package oss.client

import com.branoro.oss.internal.CheckFileExitsRequest
import com.branoro.oss.internal.OssTaskQueue
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_FINISHED
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_NETWORK_DISPATCH_FAILED
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_NETWORK_DISPATCH_SUCCESS
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_QUEUED
import com.branoro.oss.internal.OssUploadRequest
import oss.upload.split.BatchUploadRequest
import oss.upload.split.PartUploadRequest
import oss.upload.split.ResumableUploadRequest

/**
 * Follows one upload through an OssTaskQueue: every request of the upload (same tag as the
 * request it was made for) turns into start, progress, retry, completion or error; the listener
 * leaves the queue once the upload ends.
 */
abstract class BaseUploadListener(
    protected val queue: OssTaskQueue,
    protected val uploadRequest: OssUploadRequest<*>
) : OssTaskQueue.RequestEventListener {

    private var fileState: UploadFileState? = null
    private var ended = false

    abstract fun onRequestStart(request: OssUploadRequest<*>, fileState: UploadFileState?)

    abstract fun onProgress(request: OssUploadRequest<*>, fileState: UploadFileState?)

    open fun onRequestRetry(request: OssUploadRequest<*>) {
    }

    open fun onUploadComplete(request: OssUploadRequest<*>, fileState: UploadFileState?) {
        end()
    }

    open fun onRequestError(request: OssUploadRequest<*>, fileState: UploadFileState?, error: Throwable?) {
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
                fileState = UploadFileState(request.filePath, request.bucket, request.appId, request.fileKey)
                onRequestStart(request, fileState)
            }
            REQUEST_NETWORK_DISPATCH_SUCCESS -> when {
                request is PartUploadRequest -> {
                    fileState?.uploadedSize = request.uploadedBytes()
                    onProgress(request, fileState)
                }
                request is BatchUploadRequest || (request is CheckFileExitsRequest && request.isExits) -> {
                    fileState?.apply {
                        uploadedSize = totalSize
                        finished = true
                    }
                    onUploadComplete(request, fileState)
                }
                request is ResumableUploadRequest && request.isPaused -> onRequestRetry(request)
            }
            REQUEST_NETWORK_DISPATCH_FAILED -> onRequestError(request, fileState, throwable)
            REQUEST_FINISHED -> if (request.isCanceled) onRequestRetry(request)
        }
    }
}
