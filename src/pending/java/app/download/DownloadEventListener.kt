/*
 * Turns download callbacks into three things: a record with a status saved in DownloadStore.repo,
 * calls to the request's listeners, and an IMFileEvent posted on RxBus2 through adapter objects
 * built from the request. The tag is registered in TaskTagRegistry at construction and removed by
 * releaseTag after completed, error or paused. offset and fileSize track the latest byte counts so
 * the adapter task reports current values.
 */
package app.download

import app.filetransfer.TransferConverter
import app.rxbus.RxBus2
import com.drarezo.imfile.api.IMFileEvent
import com.drarezo.imfile.api.model.IMFileTask
import com.drarezo.imfile.api.request.IMFileRequest
import com.drarezo.imfile.type.TranMethod
import com.drarezo.log.MLog
import com.branoro.transfer.TransferException
import d.q.a.a
import d.q.a.k_2
import java.io.File
import java.net.SocketException

internal open class DownloadEventListener(val request: OssFileParams, id: Int) : k_2() {

    //初始化时，就缓存整形的taskId
    init {
        // Registers the tag with this download id so DownloadTaskImpl.cancelByTag can find it; a
        // null tag registers nothing.
        request.tag?.let {
            TaskTagRegistry.taskIds[it] = id
        }
        // This runs before the offset and fileSize initializers below, which is harmless because
        // the adapter objects read those fields only when their getters are called.
        initMocks()
    }


    private var offset: Long = 0
    /**
     * Starting at 1 keeps the adapter's progress at 0 rather than NaN before any counts arrive.
     */
    private var fileSize: Long = 1L

    lateinit var mockIMRequest: IMFileRequest
    lateinit var mockIMFileTask: IMFileTask


    private fun initMocks() {
        mockIMRequest = object : IMFileRequest {
            override fun getFilePath(): String? = request.filePath

            override fun getId(): String? = request.taskId

            override fun getTag(): Any? = request.tag

            override fun getDoneTimestamp(): Long = 0L

            override fun setDoneTimestamp(doneTimestamp: Long) {
            }
        }
        mockIMFileTask = object : IMFileTask {
            override fun getFilePath(): String? = request.filePath

            override fun getFileSize(): Long = fileSize

            override fun getOffset(): Long = offset

            override fun getProcess(): Float = offset * 1f / fileSize

            override fun getRequestId(): String? = request.taskId

            override fun getExpiredDay(): Long = 0L
        }
    }

    override fun pending(task: a, soFarBytes: Int, totalBytes: Int) {
        MLog.i("pending:${task.N()}")
        DownloadStore.repo.saveTaskWithDefaults(request.taskId!!, task.N(), request.taskId ?: "", soFarBytes.toLong(), totalBytes.toLong(), DownloadStore.STATUS_PROGRESS)

        val transferStateInfo = TransferConverter.toTransferStateInfo(task, soFarBytes.toLong(), totalBytes.toLong())
        // Here and in progress, an exception from a listener is not caught, so it escapes the
        // callback and skips the offset update and the bus event.
        request.listeners?.forEach {
            it.onStart(request, transferStateInfo)
        }
        offset = soFarBytes.toLong()
        fileSize = totalBytes.toLong()
        RxBus2.getInstance().post(IMFileEvent.Builder().buildStartEvent(mockIMRequest, TranMethod.DOWNLOAD).build())
    }

    override fun completed(task: a) {
        val file = File(task.N())
        // Both byte counts come from the file's length on disk, which is 0 if the file is absent.
        DownloadStore.repo.saveTaskWithDefaults(request.taskId!!, request.taskId ?: "", task.N(), file.length(), file.length(), DownloadStore.STATUS_DONE)

        val transferStateInfo = TransferConverter.toTransferStateInfo(task, task.x().toLong(), task.h().toLong())
        request.listeners?.forEach {
            try {
                it.onSuccess(request, transferStateInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Makes the adapter task report progress 1.0 in the done event, e.g. 2048 of 2048.
        offset = fileSize
        RxBus2.getInstance().post(IMFileEvent.Builder().buildDoneEvent(mockIMRequest, TranMethod.DOWNLOAD, mockIMFileTask).build())
        releaseTag()
    }

    override fun error(task: a, e: Throwable) {
        DownloadStore.repo.saveTaskWithDefaults(request.taskId!!, task.N(), request.taskId ?: "", task.Q(), task.Y(), DownloadStore.STATUS_ERROR)
        // A SocketException whose message contains http-state[404] becomes
        // TransferException(18023), the same check DownloadTaskImpl uses. A null message counts as
        // no match, and other errors pass through unchanged.
        val error = if (e is SocketException && e.message?.contains("http-state[404]") ?: false) TransferException(18023) else e
        val transferStateInfo = TransferConverter.toTransferStateInfo(task, task.x().toLong(), task.h().toLong())
        request.listeners?.forEach {
            try {
                it.onFail(request, transferStateInfo, error)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        RxBus2.getInstance().post(IMFileEvent.Builder().buildErrorEvent(mockIMRequest, TranMethod.DOWNLOAD, error).build())
        releaseTag()
    }

    override fun warn(task: a) {
        // do nothing
    }

    /**
     * Each of completed, error and paused calls this once; the blocking subclass in
     * DownloadTaskImpl also releases its latch here.
     */
    open fun releaseTag() {
        request.tag?.let {
            TaskTagRegistry.taskIds.remove(it)
        }
    }


    override fun paused(task: a, soFarBytes: Int, totalBytes: Int) {
        // Saved with paused status but reported to listeners and the bus as a cancel.
        DownloadStore.repo.saveTaskWithDefaults(request.taskId!!, task.N(), request.taskId ?: "", soFarBytes.toLong(), totalBytes.toLong(), DownloadStore.STATUS_PAUSED)


        request.listeners?.forEach {
            try {
                it.onCancel(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        RxBus2.getInstance().post(IMFileEvent.Builder().buildCancelEvent(mockIMRequest, TranMethod.DOWNLOAD).build())
        releaseTag()
    }

    override fun progress(task: a, soFarBytes: Int, totalBytes: Int) {
        val transferStateInfo = TransferConverter.toTransferStateInfo(task, soFarBytes.toLong(), totalBytes.toLong())

        request.listeners?.forEach {
            it.onProcess(request, transferStateInfo)
        }
        offset = soFarBytes.toLong()
        fileSize = totalBytes.toLong()
        RxBus2.getInstance().post(IMFileEvent.Builder().buildProcessEvent(mockIMRequest, TranMethod.DOWNLOAD, mockIMFileTask).build())
    }
}
