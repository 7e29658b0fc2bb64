/*
 * Runs as a background-priority thread that takes upload requests from a blocking queue one at a
 * time. Canceled requests are finished without any network call. Every other request goes through
 * the network, and its response or any thrown error is posted to the delivery. quit sets a
 * volatile flag and interrupts the thread; the loop ends only when an interruption arrives with
 * that flag set.
 */
package com.branoro.oss.internal

import android.os.Process
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_NETWORK_DISPATCH_STARTED
import java.util.concurrent.BlockingQueue

internal class OssTaskDispatcher(private val network: OssTaskNetwork, private val queue: BlockingQueue<OssUploadRequest<*>>, private val ossTaskDelivery: OssTaskDelivery) : Thread() {
    @Volatile
    private var mQuit = false

    /**
     * Tells this dispatcher to finish immediately.If any request are still in the queue, they are not guaranteed to be processed.
     */
    fun quit() {
        mQuit = true
        interrupt()
    }

    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        while (true){
            try {
                processRequest()
            } catch (e: InterruptedException) {
                // An interrupt without quit is ignored, and the loop goes back to waiting for the
                // next request.
                if (mQuit) {
                    // Restores the interrupt status before leaving run.
                    currentThread().interrupt()
                    return
                }
            }
        }
    }

    @Throws(InterruptedException::class)
    private fun processRequest() {
        val request = queue.take()
        processRequest(request)
    }

    private fun processRequest(request: OssUploadRequest<*>) {
        // The started event is sent even for requests that turn out to be canceled.
        request.sendEvent(REQUEST_NETWORK_DISPATCH_STARTED)
        try {
            if (request.isCanceled) {
                request.finish()
                return
            }
            val response = network.request(request)
            ossTaskDelivery.postResponse(request, response)
        } catch (e: Throwable) {
            ossTaskDelivery.postError(request, e)
        }
    }

}
