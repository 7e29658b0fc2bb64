/*
 * Turns FileDownloader callbacks for one request into three outputs: a row saved through
 * ossDownloadRepo with a state label, calls to each of the request's listeners, and an IMFileEvent
 * posted on RxFileBus. pending and progress record the byte counts in downOffset and totalSize,
 * which the IMFileTask adapter reads live, so each posted event shows the latest counts.
 * completed, paused and error each end by calling onComplete, which removes the request's tag from
 * tagIdMap. Subclasses override onComplete to learn that the transfer is over, as
 * OssDownloadTask.inputStream does.
 */
package com.branoro.transfer.impl.oss

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.drarezo.imfile.RxFileBus
import com.drarezo.imfile.api.IMFileEvent
import com.drarezo.imfile.api.model.IMFileTask
import com.drarezo.imfile.api.request.IMFileRequest
import com.drarezo.imfile.type.TranMethod
import com.drarezo.log.MLog
import com.branoro.transfer.TransferException
import app.download.OssFileParams
import app.filetransfer.toTransferStateInfo

import java.io.File
import java.net.SocketException

open class OssFileDownloadListenerImpl(val request: OssFileParams,liulishuoID:Int):FileDownloadListener() {
    /**
     * Bytes received and total bytes, read by mockIMFileTask. totalSize starts at 1 so that the
     * progress ratio is 0, not NaN, before the first callback.
     */
    private var downOffset=0L
    private var totalSize=1L


    private lateinit var mockIMRequest: IMFileRequest
    private lateinit var mockIMFileTask: IMFileTask

    /**
     * The tag is mapped to the FileDownloader id when the listener is built, before the download
     * starts, so OssDownloadTask.cancel(tag) can reach it. A request without a tag is never
     * registered. The adapters are built here so they exist before any callback.
     */
    init {
        request.tag?.apply {
            tagIdMap[this]=liulishuoID;
        }
        mockIMEvent()
    }


    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        MLog.i("pending:"+task.targetFilePath)
        // request.taskId!! throws NullPointerException when taskId is null. A pending task is
        // saved as STATE_PROGRESS.
        ossDownloadRepo.saveTask(request.taskId!!,request.taskId?:"",task.targetFilePath,soFarBytes.toLong(),totalBytes.toLong(),STATE_PROGRESS)
        val transferStateInfo=task.toTransferStateInfo(soFarBytes.toLong(),totalBytes.toLong());
       request.listeners?.forEach {
            it.onStart(request,transferStateInfo)
        }
        downOffset=soFarBytes.toLong()
        totalSize=totalBytes.toLong();
        RxFileBus.getDefault().post(IMFileEvent.Builder().buildStartEvent(mockIMRequest,TranMethod.DOWNLOAD).build())
    }

    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        val transferStateInfo=task.toTransferStateInfo(soFarBytes.toLong(),totalBytes.toLong());
        request.listeners?.forEach {
            it.onProcess(request,transferStateInfo)
        }
        downOffset=soFarBytes.toLong()
        totalSize=totalBytes.toLong();
        RxFileBus.getDefault().post(IMFileEvent.Builder().buildProcessEvent(mockIMRequest,TranMethod.DOWNLOAD,mockIMFileTask).build())
    }

    override fun completed(task: BaseDownloadTask) {
        val file= File(task.targetFilePath)
        ossDownloadRepo.saveTask(request.taskId!!,request.taskId?:"",task.targetFilePath,file.length(),file.length(),STATE_DONE)
        // The large-file counters are used, as in error, so sizes past 2 GB stay correct.
        val transferStateInfo=task.toTransferStateInfo(task.largeFileSoFarBytes,task.largeFileTotalBytes);
        request.listeners?.forEach {
            // Each listener runs in its own try, so a listener that throws neither skips the rest
            // nor stops the bus event and onComplete.
            try {
                it.onSuccess(request,transferStateInfo)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // Setting the offset to the total makes the done event report a process of 1.
        downOffset=totalSize;
        RxFileBus.getDefault().post(IMFileEvent.Builder().buildDoneEvent(mockIMRequest,TranMethod.DOWNLOAD,mockIMFileTask).build())
        onComplete()

    }

    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        ossDownloadRepo.saveTask(request.taskId!!,request.taskId?:"",task.targetFilePath,soFarBytes.toLong(),totalBytes.toLong(),STATE_PAUSED)
        request.listeners?.forEach {
            try {
                it.onCancel(request)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        RxFileBus.getDefault().post(IMFileEvent.Builder().buildCancelEvent(mockIMRequest,TranMethod.DOWNLOAD).build())
        onComplete()
    }

    override fun error(task: BaseDownloadTask, e: Throwable) {
        // The state is saved with the large-file counters before the exception is mapped, so even
        // a 404 is recorded as STATE_ERROR.
        ossDownloadRepo.saveTask(request.taskId!!,request.taskId?:"",task.targetFilePath,task.largeFileSoFarBytes,task.largeFileTotalBytes,STATE_ERROR)
        var exp=e
        // a 404 from the server is reported as an expired file
        if (exp is SocketException){
            exp= if (exp.message?.contains("http-state[404]")==true){
                TransferException(18023)
            }else{
                e
            }
        }
        val transferStateInfo=task.toTransferStateInfo(task.largeFileSoFarBytes,task.largeFileTotalBytes);
        request.listeners?.forEach {
            try {
                it.onFail(request,transferStateInfo,exp)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        RxFileBus.getDefault().post(IMFileEvent.Builder().buildErrorEvent(mockIMRequest,TranMethod.DOWNLOAD,exp).build())
        onComplete()

    }

    override fun warn(task: BaseDownloadTask) {
    }

    /**
     * Called after completed, paused and error. An override must call super, or the tag stays in
     * tagIdMap.
     */
    open fun onComplete(){
        request.tag?.also {
            tagIdMap.remove(it)
        }
    }

    /**
     * Builds adapters that present this download as an IMFileRequest and an IMFileTask, so
     * RxFileBus subscribers get it in that event shape. The done timestamp is fixed at 0, and
     * setDoneTimestamp ignores its value.
     */
    private fun mockIMEvent() {
            mockIMRequest=object : IMFileRequest{
                override fun getId(): String? {
                    return request.taskId
                }

                override fun getTag(): Any? {
                    return request.tag
                }

                override fun getFilePath(): String? {
                    return request.filePath
                }

                override fun getDoneTimestamp(): Long {
                    return 0
                }

                override fun setDoneTimestamp(p0: Long) {

                }

            }

        mockIMFileTask=object : IMFileTask{

            override fun getRequestId(): String? {
                return request.taskId
            }

            override fun getOffset(): Long {
              return downOffset
            }

            override fun getFileSize(): Long {
                return totalSize
            }

            override fun getFilePath(): String? {
               return request.filePath
            }

            override fun getProcess(): Float {
               // For example, 512 of 2048 bytes gives 0.25. A totalSize of 0 gives NaN or
               // Infinity, since the division is in float.
               return  (offset * 1f )/ totalSize;
            }

            override fun getExpiredDay(): Long {
                return 0
            }

        }

            }
}
