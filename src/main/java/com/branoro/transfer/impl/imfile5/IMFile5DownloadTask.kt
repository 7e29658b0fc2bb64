/*
 * Downloads an IM file, or a thumbnail at the request's level, through the V5 file SDK and returns
 * it as an InputStream. start only launches a background download. inputStream looks for a
 * finished full file, then for a finished thumbnail, and otherwise subscribes to a new download
 * and blocks until its first event. The blocking observer is kept in a field so that cancel,
 * called from another thread, can release the waiting thread. When a download reports an error, it
 * is retried at a lower thumbnail level until the level stops changing.
 */
package com.branoro.transfer.impl.imfile5

import android.text.TextUtils

import com.drarezo.im.api.listener.DownloadListener
import com.drarezo.im.api.manager.IMTime
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.imfile.FileSDK
import com.drarezo.imfile.api.IMFileEvent
import com.drarezo.imfile.api.ThumLevel
import com.drarezo.imfile.api.model.IMFileTask
import com.drarezo.imfile.api.request.From
import com.drarezo.imfile.api.request.IMFileRequest
import com.branoro.transfer.DownloadTask
import com.branoro.transfer.TransferException

import app.file.transfer.ThumbnailKeys
import app.transfer.imfile.ThumbLevel
import app.upload.IMFile5Params
import app.upload.UploadState

import io.reactivex.Observable
import io.reactivex.internal.observers.BlockingFirstObserver

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit

class IMFile5DownloadTask(private val request: IMFile5Params) : DownloadTask {

    private lateinit var stream: InputStream

    private var observer: BlockingFirstObserver<IMFileEvent>? = null

    private var startTime: Long = 0

    /**
     * This is 0 when the request has no thumb level, which selects the full-file branch in start.
     */
    private var thumbLevel: Int = (request.thumbLevel as ThumbLevel?)?.level ?: 0

    override fun start() {
        val taskId = request.taskId
        val thumbLevel = thumbLevel
        if (thumbLevel > 0) {
            val thumbTaskId = ThumbnailKeys.appendThumbSuffix(taskId, thumbLevel)
            FileSDK.getImFileManagerV5().downloadV5(From.IM, thumbTaskId, null, request.tag).bucket(request.bucket).thum(this.thumbLevel).start()
        } else {
            // Only onSuccess reaches the request listeners, with the task info wrapped in an
            // UploadState when it is present.
            FileSDK.getImFileManagerV5().downloadV5(From.IM, taskId, null, request.tag).bucket(request.bucket).listener(object : DownloadListener() {
                override fun onSuccess(requestId: String?, request: IMFileRequest?, fileTaskInfo: IMFileTask?) {
                    this@IMFile5DownloadTask.request.listeners?.forEach {
                        it.onSuccess(this@IMFile5DownloadTask.request, fileTaskInfo?.let { info -> UploadState(info) })
                    }
                }
            }).start()
        }
    }


    override fun inputStream(): InputStream {
        // Recorded so that downloadEvent can tell whether the message is less than a second old.
        startTime = IMTime.currentTimeMillis()
        return openInputStream()
    }

    override fun cancel() {
        FileSDK.getImFileManagerV5().cancelDownload(request.taskId)
        observer?.let {
            it.dispose()
            // Releases a thread waiting in blockingGet, which then sees no event.
            it.onComplete()
        }
    }

    private fun openInputStream(): InputStream {
        val taskId = request.taskId!!
        val filePath = ImMessageFileHelper.filePath(taskId)
        if (ImMessageFileHelper.isOk(taskId) && !TextUtils.isEmpty(filePath)) {
            // A finished full file is used ahead of any thumbnail, even when a thumbnail was
            // requested.
            stream = FileInputStream(File(filePath!!))
            return stream
        }
        val thumbLevel = thumbLevel
        if (thumbLevel > 0) {
            val thumbTaskId = ThumbnailKeys.appendThumbSuffix(taskId, thumbLevel)
            val thumbFilePath = ImMessageFileHelper.filePath(thumbTaskId)
            if (ImMessageFileHelper.isOk(thumbTaskId) && !TextUtils.isEmpty(thumbFilePath)) {
                stream = FileInputStream(File(thumbFilePath!!))
                return stream
            }

        }
        val message = request.tag as IMMessage
        val event = downloadEvent(message, taskId, this.thumbLevel)
        // A null event (after cancel, or when no lower level is left) or any state other than DONE
        // becomes a TransferException carrying the message's error.
        if (event?.state == IMFileEvent.STATE.DONE) {
            val imFileTask = event.imFileTask
            val imFilePath = imFileTask.filePath
            stream = FileInputStream(imFilePath)
        } else {
            throw TransferException(ImMessageFileHelper.getError(message))
        }
        return stream
    }

    private fun downloadEvent(message: IMMessage, taskId: String, thumbLevel: Int): IMFileEvent? {
        try {
            val thumbTaskId = ThumbnailKeys.appendThumbSuffix(taskId, thumbLevel)
            var observable = FileSDK.getImFileManagerV5()
                    .downloadV5(From.IM, thumbTaskId, null, message).bucket(ImMessageFileHelper.getBucket(message)).thum(thumbLevel).get()
            // Example: if the message was stamped 500 ms before inputStream was called, the
            // difference is 500, so the subscription to the download waits one second first.
            if (startTime - message.millisTimestamp < 1000) {
                startTime = 0
                observable = Observable.timer(1000, TimeUnit.MILLISECONDS).concatMap(ConstantObservableFunction(observable))
            }
            observer = BlockingFirstObserver<IMFileEvent>()
            // If no event arrives within 15 seconds, the timeout error reaches the observer and
            // blockingGet rethrows it.
            observable.timeout(15000, TimeUnit.MILLISECONDS).subscribe(observer!!)
            val imFileEvent = observer!!.blockingGet()
            if (imFileEvent?.state == IMFileEvent.STATE.ERROR) {
                // The retry uses the level ThumLevel derives from one below the current level.
                // When that equals the current level, there is nothing left to try and null is
                // returned.
                val correctLevel = ThumLevel.getSecondaryLevel(thumbLevel - 1)
                return if (correctLevel != thumbLevel)
                    downloadEvent(message, taskId, correctLevel)
                else
                    null
            }
            return imFileEvent
        } finally {
            // Each call, as it unwinds, disposes whichever observer is in the field at that
            // moment, including after a timeout or a retry.
            observer?.dispose()
        }

    }


}
