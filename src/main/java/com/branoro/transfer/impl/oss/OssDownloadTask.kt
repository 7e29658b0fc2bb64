/*
 * Runs one file download through FileDownloader, either in the background with start or blocking
 * with inputStream, which waits for the transfer to end and then opens the saved file. Both paths
 * build a task from the request's URL and path, add each OssSDK download header and attach an
 * OssFileDownloadListenerImpl. The task is kept in baseDownloadTask, so a later start restarts it
 * and cancel pauses it. The companion cancel looks up a task id by request tag in tagIdMap.
 */
package com.branoro.transfer.impl.oss

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus
import com.drarezo.log.MLog
import app.download.OssFileParams
import com.branoro.oss.api.OssSDK
import com.branoro.transfer.DownloadTask
import com.branoro.transfer.TransferException

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.SocketException
import java.util.concurrent.CountDownLatch

class OssDownloadTask(private val request: OssFileParams) :DownloadTask{

    private var baseDownloadTask:BaseDownloadTask?=null
    override fun cancel() {
      baseDownloadTask?.pause();
    }

    @Throws(IOException::class)
    override fun start() {
        if (baseDownloadTask!=null){
            // A task that already ran must be reset with reuse() before FileDownloader will start
            // it again.
            baseDownloadTask?.reuse()
            baseDownloadTask?.start()
            return;
        }
        baseDownloadTask=FileDownloader.getImpl().create(request.getUrl())
            .setPath(request.filePath)
        baseDownloadTask?.also {downloadTask->

            MLog.i("oss download  url:"+request.getUrl())
            OssSDK.getDownloadHeaders().forEach {
                MLog.i("oss download  header:"+it.key+" :"+it.value)
                downloadTask.addHeader(it.key,it.value)
            }

            downloadTask.setListener(OssFileDownloadListenerImpl(request,downloadTask.id))
            downloadTask.start()
        }


    }

    @Throws(Exception::class)
    override fun inputStream(): InputStream {
        if (baseDownloadTask!=null){
            // Only one download may run per instance: an earlier start or inputStream call leaves
            // baseDownloadTask set, so this throws.
            throw RuntimeException("task(${request.taskId}) is running")
        }
        baseDownloadTask=FileDownloader.getImpl().create(request.getUrl())
            .setPath(request.filePath)

        var isExpire=false
        var failure: Throwable?=null

        (baseDownloadTask ?: throw RuntimeException("task(${request.taskId}) create fail")).also {downloadTask->

            MLog.i("oss inputStream  url:"+request.getUrl())
            OssSDK.getDownloadHeaders().forEach {
                MLog.i("oss inputStream  header:"+it.key+" :"+it.value)
                downloadTask.addHeader(it.key,it.value)
            }
            val countDownLatch=CountDownLatch(1)

            // The subclass keeps the error for the caller and opens the latch in onComplete. The
            // base listener calls onComplete after completed, paused and error, so any end of the
            // transfer wakes the waiting thread.
            downloadTask.setListener(object : OssFileDownloadListenerImpl(request,downloadTask.id){
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    if (e is SocketException){
                        isExpire= e.message?.contains("http-state[404]")?:false
                    }
                    failure=e
                    super.error(task, e)
                }

                override fun onComplete() {
                    super.onComplete()
                    countDownLatch.countDown()
                }

            })

            downloadTask.start()

            // Blocks the calling thread until the download completes, pauses or fails.
            countDownLatch.await()

        }

        // A 404 failure maps to the same TransferException(18023) that the listener reports, and
        // other failures are rethrown as they are. A pause records no failure, so it ends in the
        // IOException below.
        if (isExpire){
            throw TransferException(18023)
        }
        failure?.let { throw it }
        if (baseDownloadTask?.status != FileDownloadStatus.completed){
            throw IOException("task(${request.taskId}) did not complete")
        }


        // Reached only after the download has completed.
        return FileInputStream(request.filePath)


    }

    companion object{
        fun cancel(tag: Any) {
            tagIdMap[tag]?.let { FileDownloader.getImpl().pause(it) }
        }
    }

}
