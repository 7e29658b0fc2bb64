/*
 * Downloads an IM file or its thumbnail through the shared file manager and hands the finished
 * file back as an InputStream. start only launches the download. inputStream then blocks the
 * calling thread on a one-count latch until a file event for the same task id reports done or
 * error, unless the stored file state already shows a finished file. The latch, the failure flag
 * and the last FileStateInfo are shared between the waiting thread and the event callbacks, and
 * cancel releases the latch from another thread. When a thumbnail request ends with no file path,
 * the task tries once more for the full file.
 */
package com.branoro.transfer.impl.imfile4

import android.text.TextUtils

import com.drarezo.im.api.events.FileErrorEvent
import com.drarezo.im.api.events.FileTransDoneEvent
import com.drarezo.im.api.events.FileTransProcessEvent
import com.drarezo.im.api.model.FileStateInfo
import com.drarezo.im.api.model.IMMessage
import com.branoro.transfer.DownloadTask
import com.branoro.transfer.TransferException
import com.branoro.utils.AppUtil

import app.im.service.ImFileManagerHolder
import app.filetransfer.TransferRequest
import app.transfer.imfile.task.TransferEventDispatcher

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.CountDownLatch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class IMFile4DownloadTask(private val request: TransferRequest) : DownloadTask {
    private lateinit var cachedStream: InputStream
    private var receiver: FileEventSubscriber? = null
    private var latch: CountDownLatch? = null
    private var fileStateInfo: FileStateInfo? = null
    private var failed = false
    @Volatile private var cancelled = false
    /**
     * False when the request has no thumb level; openStream clears it to move from the thumbnail
     * to the full file, so its later download calls fetch the full file.
     */
    private var needThumb: Boolean = request.thumbLevel?.needThumb() ?: false

    override fun start() {
        val taskId = request.taskId!!
        TransferEventDispatcher.addRequest(request)
        if(needThumb){
            ImFileManagerHolder.getFileManager().downloadThum(request.tag as IMMessage?, taskId)
        }else{
            ImFileManagerHolder.getFileManager().downloadFile(request.tag as IMMessage?, taskId)
        }

    }

    override fun inputStream(): InputStream {
        // The stream is opened once and cached, so a second call returns it without a new
        // download; if openStream throws, nothing is cached and the next call tries again.
        if (::cachedStream.isInitialized.not()) cachedStream = openStream()
        return cachedStream
    }

    override fun cancel() {
        // The pause runs on the app thread pool and is skipped when the tag is not an IMMessage or
        // its local ext contains extra_file_path.
        AppUtil.getAppThreadPool().submit(Runnable {
            (request.tag as? IMMessage)?.takeUnless(::hasExtraFilePath)?.let {
                ImFileManagerHolder.getFileManager().pause(request.taskId, it)
            }
        })
        // cancelled is set before the latch is released, so the thread woken in openStream sees it
        // (the field is volatile) and fails the path check instead of retrying.
        cancelled = true
        latch?.countDown()
        receiver?.unregister2()
    }

    private fun openStream(): InputStream {
        val taskId = request.taskId!!
        // Each pass gets a fresh latch, including the thumbnail-to-full-file pass.
        latch = CountDownLatch(1)
        fileStateInfo = ImFileManagerHolder.getFileManager().fetchFileInfoByTaskId(taskId)
        val shouldWait =
            fileStateInfo?.takeIf { it.transState == FileStateInfo.TRANS_STATE.DONE }?.let { !TextUtils.isEmpty(it.filePath) && !File(it.filePath!!).exists() } ?: true
        if (shouldWait) {
            failed = false
            // The callbacks run on EventBus delivery and store the state in the fields that the
            // waiting thread reads after await returns.
            receiver = FileEventSubscriber(taskId, object : Callback {
                override fun onSuccess(fileStateInfo: FileStateInfo) {
                    this@IMFile4DownloadTask.fileStateInfo = fileStateInfo
                    latch?.run { countDown() }
                }

                override fun onError(errorCode: Int, info: FileStateInfo?) {
                    fileStateInfo = info
                    // Only these two codes set failed; any other error leaves it false, and the
                    // path check below decides the outcome.
                    failed = errorCode == 18008 || errorCode == 18016
                    latch?.run { countDown() }
                }
            })

            if(needThumb){
                ImFileManagerHolder.getFileManager().downloadThum(request.tag as IMMessage?, taskId)
            }else{
                ImFileManagerHolder.getFileManager().downloadFile(request.tag as IMMessage?, taskId)
            }
            // This waits with no timeout until a matching event or cancel counts the latch down.
            latch?.await()
        }

        if (failed) throw TransferException(18023)

        val stateInfo = fileStateInfo
        val filePath = stateInfo?.filePath
        if (stateInfo != null && !TextUtils.isEmpty(filePath)) {
            val source = File(filePath!!)
            check(source.exists()) { "File does not exists :$source" }
            return FileInputStream(source)
        } else {
            // A missing path is fatal for a full-file request. A thumbnail request that was not
            // cancelled retries once
            // for the full file, and that second pass either returns a stream or fails this check.
            check(needThumb && !cancelled) { "FileStateInfo error:$fileStateInfo" }
            // The thumbnail gave no file, so fall back to the full file
            needThumb = false
        }
        return openStream()
    }

    private fun hasExtraFilePath(message: IMMessage): Boolean {
        return message.msgLocalExt?.contains("extra_file_path") ?: false
    }

    /**
     * Registers on the default EventBus when constructed. It unregisters itself after the first
     * done or error event for its own task id and ignores events for other tasks.
     */
    class FileEventSubscriber(private val taskId: String, private val callback: Callback) {
        init {
            EventBus.getDefault().register(this)
        }

        fun unregister2() {
            EventBus.getDefault().unregister(this)
        }

        @Subscribe
        fun onEvent(event: FileErrorEvent) {
            if (TextUtils.equals(event.taskId, taskId)) {
                callback.onError(event.code, event.fileStateInfo)
                EventBus.getDefault().unregister(this)
            }
        }

        @Subscribe
        fun onEvent(event: FileTransProcessEvent) {
            if (TextUtils.equals(event.taskId, taskId)) {
                // A progress event only ends the wait when its state is DONE.
                event.fileStateInfo.takeIf { it.transState == FileStateInfo.TRANS_STATE.DONE }?.let {
                    callback.onSuccess(event.fileStateInfo)
                    EventBus.getDefault().unregister(this)
                }
            }
        }

        @Subscribe
        fun onEvent(event: FileTransDoneEvent) {
            if (TextUtils.equals(event.taskId, taskId)) {
                callback.onSuccess(event.fileStateInfo)
                EventBus.getDefault().unregister(this)
            }
        }
    }

    interface Callback {
        fun onError(errorCode: Int, fileStateInfo: FileStateInfo?)
        fun onSuccess(fileStateInfo: FileStateInfo)
    }
}
