/*
 * Runs one OSS download in one of two ways: blocking, returning a stream over the finished file,
 * or asynchronously, with events delivered by DownloadEventListener. downloadTask holds the single
 * task. inputStream refuses to run once it is set, while start reuses it.
 */
package app.download

import com.drarezo.log.MLog
import com.branoro.transfer.DownloadTask
import com.branoro.transfer.TransferException
import d.q.a.a
import d.q.a.t
import java.io.FileInputStream
import java.io.InputStream
import java.net.SocketException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import oss.client.OssManager

internal class DownloadTaskImpl(val request: OssFileParams) : DownloadTask {
    var downloadTask: a? = null

    override fun cancel() {
        downloadTask?.pause()
    }

    /**
     * 同步方式
     */
    override fun inputStream(): InputStream {
        var task = downloadTask
        // Any earlier inputStream or start call leaves downloadTask set, so this throws.
        if (task != null) throw RuntimeException("task(${request.taskId}) is running")

        task = t.i().f(request.getUrl()).setPath(request.filePath)
        downloadTask = task
        if (task == null) throw RuntimeException("task(${request.taskId}) create fail")

        MLog.i("oss inputStream  url:${request.getUrl()}")

        for (entry in OssManager.buildAuthHeaders()) {
            MLog.i("oss inputStream  header:${entry.key}")
            task.d(entry.key, entry.value)
        }

        // The latch is released by BlockingDownloadListener.releaseTag, so await returns only
        // after completed, error or paused; warn does not release it.
        val countDownLatch = CountDownLatch(1)
        val notFound = Ref.BooleanRef()
        notFound.element = false
        val blockingDownloadListener = BlockingDownloadListener(task, notFound, countDownLatch, request, task.id, this@DownloadTaskImpl)
        task.H(blockingDownloadListener)
        task.start()
        countDownLatch.await()

        if (notFound.element) throw TransferException(18023)

        // Reached after success, pause or a non-404 error alike; opening a missing file throws
        // FileNotFoundException.
        return FileInputStream(request.filePath)
    }


    private class BlockingDownloadListener(val task: a, private val notFound: Ref.BooleanRef, val latch: CountDownLatch, request: OssFileParams, id: Int, private val owner: DownloadTaskImpl) : DownloadEventListener(request, id) {

        override fun error(task: a, e: Throwable) {
            if (e is SocketException) {
                // Set before super.error, whose releaseTag counts down the latch, so
                // CountDownLatch guarantees the waiting thread sees the flag after await.
                notFound.element = e.message?.contains("http-state[404]") ?: false
            }
            super.error(task, e)
        }

        //fixme 此对象不能复用
        override fun releaseTag() {
            super.releaseTag()
            latch.countDown()
        }
    }

    /**
     * 异步方式
     */
    override fun start() {
        // A later call reuses the existing task instead of building a new one or attaching another
        // listener.
        if (downloadTask != null) {
            downloadTask?.L()
            downloadTask?.start()
            return
        }

        downloadTask = t.i().f(request.getUrl()).setPath(request.filePath)

        downloadTask?.let { task ->
            MLog.i("oss download  url:${request.getUrl()}")
            for (entry in OssManager.buildAuthHeaders()) {
                MLog.i("oss download  header:${entry.key}")
                task.d(entry.key, entry.value)
            }

            task.H(DownloadEventListener(request, task.id))
            task.start()
        }
    }


    companion object {
        fun cancelByTag(tag: Any) {
            // Does nothing when the tag was never registered or was already released by a finished
            // download.
            TaskTagRegistry.taskIds[tag]?.let {
                t.i().w(it)
            }
        }

    }
}
