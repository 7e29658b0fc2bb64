/*
 * Runs a finished task's outcome into its request: the error if it failed, otherwise the data. It
 * then finishes the request and runs the optional follow-up, while a canceled request is only
 * finished.
 */
package com.branoro.oss.internal

class ResponseDeliveryRunnable(
        private var request: OssUploadRequest<Any?>,
        private var response: OssTaskResponse<*>,
        private var runnable: Runnable?
) : Runnable {
    override fun run() {
        if (request.isCanceled) {
            request.finish()
            return
        }
        if (!response.isSuccess) {
            request.deliverError(response.error!!)
        } else {
            request.deliverResponse(response.data)
        }
        request.finish()
        runnable?.run()
    }
}
