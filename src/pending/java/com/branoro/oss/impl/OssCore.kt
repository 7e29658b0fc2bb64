/*
 * Coordinates an upload from request to completion: upload() checks the file and registers the
 * request with the dispatcher and task queue, and toUpload() chooses on an IO thread between
 * instant upload, resume or a fresh upload. The lifecycle callbacks pass each event to every
 * listener of every request bound under an id, and an exception from one listener is caught so it
 * does not stop the rest. Per-id state is spread across the dispatcher, the task queue,
 * FinishParts and objectRepo. onSuccess, onError and onCancel all end with removeTask, which
 * clears the first three.
 */
package com.branoro.oss.impl

import com.branoro.oss.api.OssSDK
import com.branoro.oss.api.OssUploadListener
import com.branoro.oss.api.OssUploadRequest
import com.branoro.oss.api.OssUploadTaskInfo
import com.branoro.oss.internal.UploadFileRequest
import com.branoro.oss.logger.FileLog
import com.branoro.oss.model.UploadObjectInfo
import com.branoro.oss.repo.ObjectRepo
import com.branoro.oss.util.getFileSize

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException

object OssCore {

    /**
     * Holds the requests bound under each id; every callback finds listeners through it, so a
     * request never bound here gets no events.
     */
    private val dispatcher = OssRequestDispatcher()
    private val taskQueue = OssTaskQueue()
    private val fileSender = OssFileSender()

    /**
     * 实现持久化，默认是内存实现
     */
    var objectRepo: ObjectRepo = OssSimpleObjectRepo()

    /**
     * A null request is ignored. An exception that escapes the callable, for example from
     * fileSender.upload, reaches listeners through onError, which also removes the task.
     */
    fun toUpload(request: OssUploadRequest?) {
        @Suppress("NAME_SHADOWING")
        val request = request ?: return
        Observable.fromCallable {
            // Tried in order: instant upload when the server already has the object, then resume
            // from persisted state; a fresh upload starts only when both return false.
            if (!handleQuickUpload(request)
                && !handleContinueUpload(request)) {
                //正常上传流程
                fileSender.upload(request)
            }
        }.subscribeOn(Schedulers.io())
            .subscribe({
            }, { e ->
                onError(request.id, e)
            })
    }

    /*
    秒传上传逻辑处理
     */
    internal fun handleQuickUpload(request: OssUploadRequest): Boolean {
        // Exceptions are swallowed and reported as false, so a failed existence check falls back
        // to resume or a normal upload instead of failing the task.
        try {
            //1. 先根据id查看能否直接秒传
            val isExist = fileSender.isExist(request.id, true)
            @Suppress("SENSELESS_COMPARISON")
            if (isExist != null && isExist.isSuccess()) {
                // onStart and onSuccess fire back to back with no progress events; onSuccess also
                // drops persisted resume info and removes the task.
                onStart(request.id)
                onSuccess(request.id)
                FileLog.i("秒传完成:" + File(request.filePath).name + "(" + getFileSize(request.totalSize) + ")")
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /*
    断点续传上传逻辑处理
     */
    internal fun handleContinueUpload(request: OssUploadRequest): Boolean {
        try {
            //1. 先从持久化存储中获取相关的UploadID
            val uploadObjectInfo = objectRepo.fetchUploadObjectInfo(request.id, request.bucket, request.appId)
            //2. 查看存在UploadID 时 查看对应具体已上传的Part
            if (uploadObjectInfo != null) {
                val uploadPartListResult = fileSender.getFinishPartsRemote(uploadObjectInfo)
                // If the call fails or the server lists no finished parts, this returns false and
                // the file is uploaded from scratch; otherwise the finished parts are recorded in
                // FinishParts before the upload restarts with the saved upload id.
                if (uploadPartListResult != null && uploadPartListResult.isSuccess() && uploadPartListResult.data.parts?.isNotEmpty() == true) {
                    //记录已上传成功的分片Part 上传时做特殊处理
                    FinishParts.put(request.id, uploadPartListResult.data.parts!!)
                    //初始化上传 传递特殊的UploadID
                    fileSender.upload(request, uploadObjectInfo)
                    FileLog.i("开始续传:" + File(request.filePath).name + "(" + getFileSize(request.totalSize) + ")")
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun onStart(id: String) {
        // One id can map to several bound requests; each request's listeners get the task info
        // looked up by that request's own id.
        dispatcher.getUploadRequest(id)?.forEach { uploadRequest ->
            uploadRequest.listeners?.forEach { listen ->
                try {
                    listen.onStart(uploadRequest, taskQueue.getUploadTask(uploadRequest.id))
                } catch (e: Throwable) {
                    // A listener that throws is only logged, so later listeners are still
                    // notified.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The task offset is refreshed from FinishParts before notifying, so listeners read the
     * transferred size it reports for this id.
     */
    fun onUploadProcess(id: String) {
        //计算断点位置
        //此处若需要可以对外暴露回调，上报正常的上传速度(不包括断点部分)
        updateTaskOffset(id)
        dispatcher.getUploadRequest(id)?.forEach { uploadRequest ->
            uploadRequest.listeners?.forEach { listen ->
                try {
                    listen.onProcess(uploadRequest, taskQueue.getUploadTask(uploadRequest.id))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun updateTaskOffset(id: String) {
        val action = taskQueue.getUploadTask(id)
        action?.apply {
            offset = FinishParts.getTranSize(id)
        }
    }

    /**
     * Listeners run before removeTask so they can still read the task info; afterwards the id's
     * request, task and finished parts are gone.
     */
    fun onError(id: String, e: Throwable) {
        dispatcher.getUploadRequest(id)?.forEach { uploadRequest ->
            uploadRequest.listeners?.forEach { listen ->
                try {
                    listen.onFail(uploadRequest, taskQueue.getUploadTask(uploadRequest.id), e)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        removeTask(id)
    }

    /**
     * Order matters: the task must still be queued when its bucket and appId are read to delete
     * the persisted info, and listeners must run before removeTask clears it.
     */
    fun onSuccess(id: String) {
        //标记任务成功
        markTaskSuccess(id)
        //移除持久化
        taskQueue.getUploadTask(id)?.let {
            // Once this entry is gone, a later toUpload for the same id cannot resume and falls
            // back to instant or fresh upload.
            objectRepo.removeUploadObjectInfo(id, it.bucket, it.appId)
        }
        //回调通知
        dispatcher.getUploadRequest(id)?.forEach { uploadRequest ->
            uploadRequest.listeners?.forEach { listen ->
                try {
                    listen.onSuccess(uploadRequest, taskQueue.getUploadTask(uploadRequest.id))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        //清理任务
        removeTask(id)
    }

    /**
     * Cancel listeners receive only the request, not the task info; the task is then removed as on
     * success or failure.
     */
    fun onCancel(id: String) {
        dispatcher.getUploadRequest(id)?.forEach { uploadRequest ->
            uploadRequest.listeners?.forEach { listen ->
                try {
                    taskQueue.getUploadTask(uploadRequest.id)
                    listen.onCancel(uploadRequest)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        //清理任务
        removeTask(id)
    }

    /**
     * 持久化上传uploadId
     */
    fun saveUploadObjectInfo(uploadId: String, ossUploadRequest: OssUploadRequest) {
        // md5 must be set, or the !! throws NullPointerException; the request's optimal part size
        // is stored as the chunk size.
        objectRepo.saveUploadObjectInfo(
            UploadObjectInfo(uploadId,
                ossUploadRequest.id,
                ossUploadRequest.bucket,
                ossUploadRequest.appId,
                ossUploadRequest.md5!!,
                ossUploadRequest.filePath,
                chunkSize = ossUploadRequest.optimalPartSize
            )
        )
    }

    /**
     * 持久化上传uploadId
     */
    fun saveUploadObjectInfo(uploadId: String, ossUploadRequest: UploadFileRequest) {
        objectRepo.saveUploadObjectInfo(
            UploadObjectInfo(uploadId,
                ossUploadRequest.id,
                ossUploadRequest.bucket,
                ossUploadRequest.appId,
                ossUploadRequest.md5!!,
                ossUploadRequest.filePath,
                chunkSize = ossUploadRequest.optimalPartSize
            )
        )
    }

    private fun markTaskSuccess(id: String) {
        //任务标记成功
        taskQueue.getUploadTask(id)?.apply {
            // Set before listeners run, so onSuccess callbacks already see the task as successful.
            success = true
        }
    }

    /**
     * Clears the per-id state held in memory; persisted info in objectRepo is removed only by
     * onSuccess.
     */
    private fun removeTask(id: String) {

        //销毁上传所持有的请求对象
        dispatcher.popUploadRequest(id)
        //销毁任务任务
        taskQueue.removeUploadRequest(id)
        //清理完成的Part
        FinishParts.clear(id)
    }

    /**
     * Runs the given action once for each listener of every request bound under id, catching and
     * logging what it throws.
     */
    private fun forEachListener(id: String, q1: (OssUploadListener, OssUploadRequest, OssUploadTaskInfo?) -> Unit) {
        dispatcher.getUploadRequest(id)?.forEach { uploadRequest ->
            uploadRequest.listeners?.forEach { listen ->
                try {
                    q1.invoke(listen, uploadRequest, taskQueue.getUploadTask(uploadRequest.id))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    internal fun isInTaskQueue(id: String): Boolean {
        return taskQueue.inRunningTaskQueue(id)
    }

    /**
     * A missing file fails at once through check; otherwise the request is bound before it is
     * queued, since callbacks find listeners through the dispatcher by id.
     */
    fun upload(request: OssUploadRequest) {
        if (!check(request)) return
        dispatcher.bind(request)
        taskQueue.addOssUploadRequest(request)
    }

    private fun check(uploadRequest: OssUploadRequest): Boolean {
        val file = File(uploadRequest.filePath)
        if (!file.exists()) {
            uploadRequest.listeners?.forEach {
                try {
                    // Task info is null because nothing has been queued yet; exceptions from
                    // listeners are ignored.
                    it.onFail(uploadRequest, null, FileNotFoundException(uploadRequest.filePath))
                } catch (e: Exception) {
                }
            }
            return false
        }
        return true
    }

    fun getDownloadLink(id: String, appId: String, bucket: String): String {
        // For example appId a, bucket b and id c give the transfer URL followed by
        // /v1/oss/object/download/a/b/c.
        return "${OssSDK.ossConfig.transferUrl}" +
                "/v1/oss/object/download" +
                "/$appId/$bucket/$id"
    }
}
