/*
 * Hands one response to its request on the delivery thread. A cancelled request is only removed
 * from its queue. Otherwise the request gets the data on success or the error on failure, is then
 * removed from its queue, and the optional callback runs last.
 */
package oss.upload.split

import com.branoro.oss.internal.OssUploadRequest

/**
 * Represents a single task, dispatched by a delivery thread.
 */
class DeliveryTask(
        private val request: OssUploadRequest<Any>,
        private val response: Response2<*>,
        private val callback: Runnable?
) : Runnable {

    override fun run() {
        if (request.isCanceled) {
            request.removeFromQueue()
            return
        }

        if (response.isSuccess) {
            request.deliverResponse(response.data)
        } else {
            request.fail(response.error!!)
        }

        request.removeFromQueue()
        callback?.run()
    }
}
