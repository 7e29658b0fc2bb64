/*
 * Posts responses and errors to requests by wrapping each in a DeliveryTask and running it on the
 * given executor, so delivery happens on that executor's thread rather than on the worker's.
 */
package oss.upload.split

import android.os.Handler
import com.branoro.oss.internal.OssTaskDelivery
import com.branoro.oss.internal.OssUploadRequest
import java.util.concurrent.Executor

class ExecutorDelivery(
        private val executor: Executor
) : OssTaskDelivery {

    /**
     * Creates a new response delivery interface, posting responses on the specified handler.
     *
     * @param handler Handler to `post()` responses on
     */
    constructor(handler: Handler) : this(Executor { runnable: Runnable? -> handler.post(runnable) })

    override fun postError(request: OssUploadRequest<*>, error: Throwable) {
        executor.execute(DeliveryTask(request as OssUploadRequest<Any>, Response2.Factory2.error(error), null))
    }

    override fun postResponse(request: OssUploadRequest<*>, response: Response2<*>) {
        postResponse(request, response, null)
    }

    override fun postResponse(request: OssUploadRequest<*>, response: Response2<*>, runnable: Runnable?) {
        executor.execute(DeliveryTask(request as OssUploadRequest<Any>, response, runnable))
    }
}
