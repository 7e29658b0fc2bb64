/*
 * Runs each response delivery on the given executor, so results arrive on that executor's thread.
 * The Handler constructor posts each delivery to the handler's thread.
 */
package com.branoro.oss.internal

import android.os.Handler
import java.util.concurrent.Executor

internal class ExecutorDelivery(private val executor: Executor) : OssTaskDelivery {

    constructor(handler: Handler) : this(Executor { runnable -> handler.post(runnable) }) {
    }

    override fun postResponse(request: OssUploadRequest<*>, response: OssTaskResponse<*>) {
        postResponse(request, response, null)
    }

    override fun postResponse(request: OssUploadRequest<*>, response: OssTaskResponse<*>, runnable: Runnable?) {
        executor.execute(ResponseDeliveryRunnable(request as OssUploadRequest<Any?>, response, runnable))
    }

    /**
     * Errors are wrapped in an error response with null data and go through the same delivery
     * runnable, with no follow-up runnable.
     */
    override fun postError(request: OssUploadRequest<*>, error: Throwable) {
        val response = OssTaskResponse.error(error)
        executor.execute(ResponseDeliveryRunnable(request as OssUploadRequest<Any?>, response, null))
    }
}
