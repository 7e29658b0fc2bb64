/*
 * Uploads a file through a resumable OSS request on one queue shared by all instances, forwarding
 * queue callbacks to the OssFileParams listeners. start derives the task id from the file, builds
 * the request, registers a listener on the queue and then enqueues. This order puts the listener
 * in place before any callback can fire.
 */
package app.download

import app.filetransfer.TransferConverter
import com.drarezo.log.MLog
import com.branoro.oss.internal.OssTaskQueue
import com.branoro.oss.internal.OssUploadRequest
import com.branoro.transfer.TransferTask
import oss.client.BaseUploadListener
import oss.client.OssManager
import oss.client.UploadFileState
import oss.upload.split.ResumableUploadRequest
import oss.util.FileKeys

public class OssUploadTask
internal constructor(transferRequest: OssFileParams) : TransferTask {

    private val request: OssFileParams = transferRequest


    override fun cancel() {
        // Throws on every call, so an upload started here cannot be cancelled through this task.
        throw RuntimeException("not support now !!")
    }

    override fun start() {
        //计算key
        request.taskId = FileKeys.computeKey(request.filePath)
        // Without a tag, the path's hashCode is used, and a null toId becomes an empty string.
        val uploadRequest = ResumableUploadRequest(request.filePath, request.tag ?: request.filePath.hashCode(), request.metaData, request.getBucket(), request.getHost(), request.toId ?: "")
        // The callback parameter named request shadows the field, hence the this@OssUploadTask
        // qualifier below.
        taskQueue.addEventListener(object : BaseUploadListener(taskQueue, uploadRequest) {
            override fun onRequestStart(request: OssUploadRequest<*>, fileState: UploadFileState?) {
                // A null fileState reaches listeners as null state info; the same holds in every
                // callback here.
                val transferStateInfo = if (fileState != null) TransferConverter.toTransferStateInfo(fileState) else null
                this@OssUploadTask.request.listeners?.forEach {
                    it.onStart(this@OssUploadTask.request, transferStateInfo)
                }
            }

            override fun onRequestRetry(request: OssUploadRequest<*>) {
                // A retry is reported to listeners as a cancel.
                super.onRequestRetry(request)
                this@OssUploadTask.request.listeners?.forEach {
                    it.onCancel(this@OssUploadTask.request)
                }
            }

            override fun onUploadComplete(request: OssUploadRequest<*>, fileState: UploadFileState?) {
                super.onUploadComplete(request, fileState)
                MLog.i("文件上传成功,Transfer onSuccess()")
                val transferStateInfo = if (fileState != null) TransferConverter.toTransferStateInfo(fileState) else null
                this@OssUploadTask.request.listeners?.forEach {
                    it.onSuccess(this@OssUploadTask.request, transferStateInfo)
                }
            }

            override fun onRequestError(request: OssUploadRequest<*>, fileState: UploadFileState?, error: Throwable?) {
                super.onRequestError(request, fileState, error)
                MLog.e("文件上传失败,Transfer onFail()")
                val transferStateInfo = if (fileState != null) TransferConverter.toTransferStateInfo(fileState) else null
                this@OssUploadTask.request.listeners?.forEach {
                    // error may be null and is passed on as is.
                    it.onFail(this@OssUploadTask.request, transferStateInfo, error)
                }
            }

            override fun onProgress(request: OssUploadRequest<*>, fileState: UploadFileState?) {
                val transferStateInfo = if (fileState != null) TransferConverter.toTransferStateInfo(fileState) else null

                this@OssUploadTask.request.listeners?.forEach {
                    it.onProcess(this@OssUploadTask.request, transferStateInfo)
                }
            }
        })

        taskQueue.enqueue(uploadRequest)
    }


    companion object {

        /**
         * Created once when the companion is initialized and shared by every OssUploadTask.
         */
        private val taskQueue: OssTaskQueue = OssManager.createTaskQueue()
    }
}
