/*
 * Runs on its own background-priority thread, taking upload requests from a blocking queue one at
 * a time. Each request is sent through the network, and the response or any thrown error is posted
 * to the delivery.
 */
package oss.upload.split

import android.os.Process
import com.branoro.oss.internal.OssTaskDelivery
import com.branoro.oss.internal.OssTaskNetwork
import com.branoro.oss.internal.OssUploadRequest
import java.util.concurrent.BlockingQueue

class UploadWorker(
        /** The network interface for processing requests. */
        private val network: OssTaskNetwork,

        /** The queue of upload jobs to execute. */
        private val queue: BlockingQueue<OssUploadRequest<*>>,

        /** For posting responses and errors. */
        private val delivery: OssTaskDelivery
) : Thread() {

    /** Used for telling us to die. */
    @Volatile
    private var stopRequested = false

    @Throws(InterruptedException::class)
    private fun takeAndRun() {
        val request = queue.take()
        executeRequest(request)
    }

    private fun executeRequest(request: OssUploadRequest<*>) {
        // Event 1 is signalled before the cancel check, so even a cancelled request receives it.
        request.notifyEvent(1)

        try {
            if (request.isCanceled) {
                request.removeFromQueue()
                return
            }

            val response: Response2<*> = network.request(request)
            delivery.postResponse(request, response)
        } catch (error: Throwable) {
            delivery.postError(request, error)
        }
    }

    fun quit() {
        stopRequested = true
        interrupt()
    }

    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        while (true) {
            try {
                takeAndRun()
            } catch (e: InterruptedException) {
                // An interrupt without quit() is ignored, and the loop keeps taking. After quit(),
                // the interrupt flag is restored before the thread ends.
                if (stopRequested) {
                    currentThread().interrupt()
                    return
                }
            }
        }
    }
}
