/*
 * Starts an OSS upload for one OssFileParams by queuing an existence-check request on a shared
 * queue and forwarding that queue's callbacks to the request's own listeners. start derives the
 * task id from the file's MD5 and resolves the target, tag, metadata, host and bucket into a
 * CheckFileExitsRequest. It then registers a FileUploadListener bound to that request and only
 * afterwards enqueues it, so the listener is in place before the request can run. Each callback
 * wraps the OssUploadTaskInfo in an OssUploadTransferStateInfo. cancel is unsupported.
 */
package com.branoro.transfer.impl.oss

import app.download.OssFileParams
import com.drarezo.log.MLog
import com.branoro.oss.api.FileUploadListener
import com.branoro.oss.api.OssSDK
import com.branoro.oss.api.OssUploadTaskInfo
import com.branoro.oss.internal.CheckFileExitsRequest
import com.branoro.oss.internal.OssTaskQueue
import com.branoro.oss.internal.OssUploadRequest
import com.branoro.oss.util.McFileMD5
import com.branoro.transfer.TransferTask

/**
 * Oss 上传Task
 */
class OssUploadTask(private val transferRequest: OssFileParams) : TransferTask {

    companion object {
        /**
         * One queue is shared by every OssUploadTask instance, and each start call adds another
         * listener to it.
         */
        private val queue: OssTaskQueue = OssSDK.newRequestQueue()
    }


    override fun cancel() {
        // Always throws, so callers cannot stop an upload through this task.
        throw RuntimeException("not support now !!")
    }

    override fun start() {
        // Overwrites any earlier taskId, so two files with identical content get the same id.
        transferRequest.taskId = McFileMD5.fileMd5(transferRequest.filePath)
        val filePath = transferRequest.filePath

        // A null target id is passed on as an empty string.
        val toId = transferRequest.toId ?: ""
        // Without a tag, the Int hash of the file path is used instead.
        val tag = transferRequest.tag ?: transferRequest.filePath.hashCode()
        val metaData = transferRequest.metaData
        val appId = transferRequest.getHost()
        val bucketId = transferRequest.getBucket()

        val checkRequest = CheckFileExitsRequest(filePath, tag, metaData, bucketId, appId, toId)

        queue.addEventListener(object : FileUploadListener(queue, checkRequest) {
            override fun onStart(request: OssUploadRequest<*>, transferTaskInfo: OssUploadTaskInfo?) {
                // When the queue reports no task info, listeners receive a null state.
                val stateInfo = transferTaskInfo?.let(::OssUploadTransferStateInfo)
                transferRequest.listeners?.forEach {
                    it.onStart(transferRequest, stateInfo)
                }
            }

            override fun onProcess(request: OssUploadRequest<*>, transferTaskInfo: OssUploadTaskInfo?) {
                val stateInfo = transferTaskInfo?.let(::OssUploadTransferStateInfo)
                transferRequest.listeners?.forEach {
                    it.onProcess(transferRequest, stateInfo)
                }
            }

            override fun onSuccess(request: OssUploadRequest<*>, transferTaskInfo: OssUploadTaskInfo?) {
                // Only success, fail and cancel call the base handler before forwarding; onStart
                // and onProcess do not.
                super.onSuccess(request, transferTaskInfo)
                MLog.i("文件上传成功,Transfer onSuccess()")
                val stateInfo = transferTaskInfo?.let(::OssUploadTransferStateInfo)
                transferRequest.listeners?.forEach {
                    it.onSuccess(transferRequest, stateInfo)
                }
            }

            override fun onFail(request: OssUploadRequest<*>, transferTaskInfo: OssUploadTaskInfo?, e: Throwable?) {
                super.onFail(request, transferTaskInfo, e)
                MLog.e("文件上传失败,Transfer onFail()")
                val stateInfo = transferTaskInfo?.let(::OssUploadTransferStateInfo)
                transferRequest.listeners?.forEach {
                    it.onFail(transferRequest, stateInfo, e)
                }
            }

            override fun onCancel(request: OssUploadRequest<*>) {
                super.onCancel(request)
                transferRequest.listeners?.forEach {
                    it.onCancel(transferRequest)
                }
            }
        })

        // Must come after addEventListener so the listener above exists when the request is
        // processed.
        queue.enqueue(checkRequest)
    }
}
