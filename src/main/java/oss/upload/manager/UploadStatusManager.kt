/*
 * Drives each upload from enqueue to its end and passes lifecycle events to the listeners of the
 * requests. enqueue checks the file, registers the request in PendingRequestMap and submits it to
 * UploadSlotLimiter. upload then tries, on an IO thread, an instant upload through a server
 * existence check, then a resume from saved object info and parts listed by the server, and
 * otherwise a fresh send. start, progress, succeed, fail and cancel notify every request
 * registered under the file key; succeed, fail and cancel then clear the queue entry, the slot and
 * the cached parts.
 */
package oss.upload.manager

import com.branoro.oss.impl.OssFileSender
import com.branoro.oss.repo.ObjectRepo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import oss.client.OssManager
import oss.client.OssUploadRequest2
import oss.client.getDefaultAppKey
import oss.client.getDefaultAppName
import oss.log.UploadLogger
import com.branoro.oss.model.UploadObjectInfo
import oss.upload.split.SplitUploadRequest2
import oss.util.FormatUtils
import java.io.File
import java.io.FileNotFoundException

object UploadStatusManager{
    private val uploadQueue= PendingRequestMap()
    private val fileStore = UploadSlotLimiter()
    private val ossSender= OssFileSender()
    /**
     * Stores resume info looked up by file key, bucket and app id; being a var, it can be
     * replaced.
     */
    var objectRepo:ObjectRepo=UploadObjectInfoRepo()

    /**
     * Fails each listener with FileNotFoundException before anything is queued; a listener's
     * exception is swallowed so the others are still called.
     */
    private fun checkFileExists(request: OssUploadRequest2):Boolean{
        if(!File(request.getFilePath()).exists()){
            request.getListeners()?.forEach {
                try {
                    it.onFail(request,null,FileNotFoundException(request.getFilePath()))
                }catch (e:Exception){

                }
            }
            return false
        }
        return true
    }

    /**
     * Returns true only when saved info exists and the server lists at least one finished part.
     * Those parts are put into UploadPartCache before the send starts. Any exception is printed
     * and gives false, so upload falls through to a fresh send.
     */
    private fun resumeUpload(request: OssUploadRequest2):Boolean{
        try{
            val obj=objectRepo.fetchUploadObjectInfo(request.requireFileKey(), request.getBucket(), request.getAppId())
            if(obj!=null){
                val result=ossSender.listUploadParts(obj)
                if(result!=null&&result.isSuccess()){
                    val parts=result.data.parts
                    if(!parts.isNullOrEmpty()){
                        //填充服务器返回的已完成的分块
                        UploadPartCache.addParts(request.requireFileKey(),result.data.parts!!)
                        //开始重新上传
                        ossSender.upload(request, obj)
                        val file=File(request.getFilePath())
                        UploadLogger.log("开始续传:${file.name}(${FormatUtils.formatSize(request.getFileSize())})")
                        return true
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * A successful existence check on the server counts as the whole upload, so listeners get
     * onStart and then onSuccess with no progress in between.
     */
    private fun instantUpload(request: OssUploadRequest2):Boolean{
        /**
         * 检查文件是否存在
         */
        try{
            val result=ossSender.checkExist(request.requireFileKey(), true);
            if(result!=null&&result.isSuccess()){
                // start must come first: succeed clears the queue entry, after which no listeners
                // are left to notify.
                start(request.requireFileKey())
                succeed(request.requireFileKey())
                val file=File(request.getFilePath())
                UploadLogger.log("秒传完成:${file.name}(${FormatUtils.formatSize(request.getFileSize())})")
                return true
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

    private fun markFinished(id:String) {
        val state=fileStore.getActive(id)
        state?.apply {
            finished=true
        }
    }

    /**
     * After this, a later event for the id finds no requests and notifies nobody.
     */
    private fun clearUpload(id:String) {
        uploadQueue.removeRequests(id)
        fileStore.cancel(id)
        UploadPartCache.removeParts(id)
    }

    /**
     * Progress counts cached finished parts, not streamed bytes, e.g. parts of 5 MB and 3 MB set
     * uploadedSize to 8 MB.
     */
    private fun updateUploadedSize(id:String) {
        val state=fileStore.getActive(id)
        state?.apply {
            this.uploadedSize=UploadPartCache.sumPartSizes(id)
        }
    }

    /**
     * With base URL B, app a, bucket b and id k this gives B/v1/oss/object/download/a/b/k.
     */
    fun buildObjectUrl(id:String,appId:String,bucket:String):String{
        return OssManager.getOssConfig().getBaseUrl()+"/v1/oss/object/download/${appId}/${bucket}/${id}"
    }

    fun hasFileState(id:String):Boolean{
        return fileStore.isActive(id)
    }

    /**
     * Listeners are notified before clearUpload, while the requests are still registered; onCancel
     * receives no state.
     */
    fun cancel(id:String){
        uploadQueue.getRequests(id)?.forEach {request ->
            request.getListeners()?.forEach {
                try {
                    val state=fileStore.getActive(request.requireFileKey())
                    it.onCancel(request)
                } catch (e:Throwable){
                    e.printStackTrace()
                }
            }
        }
        clearUpload(id)
    }

    /**
     * Each listener gets the same throwable and the current state, which is null if no slot is
     * active.
     */
    fun fail(id:String,e: Throwable){
        uploadQueue.getRequests(id)?.forEach {request ->
            request.getListeners()?.forEach {
                try {
                    val state=fileStore.getActive(request.requireFileKey())
                    it.onFail(request,state,e)
                } catch (e1:Throwable){
                    e1.printStackTrace()
                }
            }
        }
        clearUpload(id)
    }

    fun start(id:String){
        uploadQueue.getRequests(id)?.forEach {request ->
            request.getListeners()?.forEach {
                try {
                    val state=fileStore.getActive(request.requireFileKey())
                    it.onStart(request,state)
                } catch (e:Throwable){
                    e.printStackTrace()
                }
            }
        }
    }

    fun succeed(id:String){
        // Marked first, so onSuccess listeners see finished=true.
        markFinished(id)
        val state=fileStore.getActive(id)
        // Saved resume info is removed only when a state is active, because its bucket and app id
        // come from that state.
        state?.apply {
            objectRepo.removeUploadObjectInfo(id, bucket, appId)
        }
        uploadQueue.getRequests(id)?.forEach {request ->
            request.getListeners()?.forEach {
                try {
                    val state=fileStore.getActive(request.requireFileKey())
                    it.onSuccess(request,state)
                } catch (e:Throwable){
                    e.printStackTrace()
                }
            }
        }
        clearUpload(id)
    }

    fun progress(id:String){
        // Updated before notifying, so each onProcess sees the new uploadedSize.
        updateUploadedSize(id)
        uploadQueue.getRequests(id)?.forEach {request ->
            request.getListeners()?.forEach {
                try {
                    val state=fileStore.getActive(request.requireFileKey())
                    it.onProcess(request,state)
                } catch (e:Throwable){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The fourth argument is requireFileKey() and the fifth is getFileKey()!!, which throws if the
     * key is null.
     */
    fun saveUploadRequest(uploadId: String,ossUploadRequest: OssUploadRequest2){
        objectRepo.saveUploadObjectInfo(
            UploadObjectInfo(
                uploadId,
                ossUploadRequest.getAppId(),ossUploadRequest.getBucket(),
                ossUploadRequest.requireFileKey(),
                ossUploadRequest.getFileKey()!!, ossUploadRequest.getFilePath(),ossUploadRequest.getOffset())
        )
    }

    /**
     * Same record built from a split request, with fileKey in both key positions and totalSize2 in
     * the last one.
     */
    fun saveUploadInfo(uploadId: String,ossUploadRequest: SplitUploadRequest2){
        objectRepo.saveUploadObjectInfo(
            UploadObjectInfo(
                uploadId,
            ossUploadRequest.appId, ossUploadRequest.bucket,
                ossUploadRequest.fileKey,
                ossUploadRequest.fileKey, ossUploadRequest.filePath,
                ossUploadRequest.totalSize2
            ))
    }

    /**
     * A null request is ignored. A shortcut that succeeds returns from the callable and skips the
     * fresh send. Exceptions from the shortcuts are caught inside them, so the error handler
     * mostly sees failures of the fresh send and turns them into fail for the file key.
     */
    fun upload(request: OssUploadRequest2?){
        request?.run {
            val single=Observable.fromCallable{
                if(instantUpload(request)) return@fromCallable
                if(resumeUpload(request)) return@fromCallable
                ossSender.upload(request)
            }
            // The success handler is empty; listeners hear of the outcome only through the calls
            // to start, succeed and fail.
            single.subscribeOn(Schedulers.io()).subscribe({

            },{
                fail(request.requireFileKey(),it)
            })

        }
    }

    fun enqueue(request: OssUploadRequest2){
        // For a missing file the listeners have already had onFail, so nothing is queued.
        if(!checkFileExists(request)) return
        // Registered before submit, so any event raised during submit can already reach this
        // request's listeners.
        uploadQueue.addRequest(request)
        fileStore.submit(request)

    }
}
