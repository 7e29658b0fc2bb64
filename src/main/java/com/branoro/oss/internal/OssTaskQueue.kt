/*
 * Coordinates multipart upload requests. enqueue attaches the request to this queue, records it as
 * active, gives it a sequence number, emits REQUEST_QUEUED and puts it on a priority blocking
 * queue. start hands that same queue, along with the network and delivery objects, to each new
 * worker. finish drops a request from the active set and emits REQUEST_FINISHED, while
 * cancellation only flags matching active requests. Listener dispatch and the removal of pending
 * listeners both happen under the eventListeners lock.
 */
package com.branoro.oss.internal

import android.os.Handler
import android.os.HandlerThread
import androidx.annotation.IntDef
import oss.upload.split.ExecutorDelivery
import oss.upload.split.UploadWorker
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.annotation.AnnotationRetention

/**
 * 组合分段上传请求队列的工作线程和网络调度程序
 */
class OssTaskQueue @JvmOverloads constructor(
    //分段上传请求网络访问服务
    private var network: OssTaskNetwork,
    //工作线程数量
    threadPoolSize: Int = DEFAULT_THREAD_POOL_SIZE,
    //请求结果传递的回调接口
    private var delivery: OssTaskDelivery = createDelivery()) {

    //请求序列号生成器
    private val sequence = AtomicInteger()

    //正在处理中的请求集合
    private val activeRequests = HashSet<OssUploadRequest<*>>()

    //正在等待的请求队列
    private var queue = PriorityBlockingQueue<OssUploadRequest<*>>()

    //请求调度程序工作线程队列
    private var dispatchers: Array<UploadWorker?> = arrayOfNulls(threadPoolSize)

    //事件监听器
    private val eventListeners = ArrayList<RequestEventListener>()

    //暂挂事件侦听器
    private val pendingListeners = ArrayList<RequestEventListener>()

    /**
     * 请求过滤器
     */
    interface RequestFilter {
        // Returns true for each active request that should be cancelled.
        fun apply(request: OssUploadRequest<*>): Boolean
    }

    /**
     * 上传事件监听器
     */
    interface RequestEventListener {

        /**
         * 上传事件
         *
         * @param request 请求参数
         * @param event 上传事件参照[RequestEvent]
         */
        fun onRequestEvent(request: OssUploadRequest<*>, @RequestEvent event: Int, throwable: Throwable? = null)
    }

    /**
     * 获取队列序列号并自动递增数字
     * @return 序列号
     */
    private fun nextSequence() = sequence.incrementAndGet()

    /**
     * 添加到将分派网络的队列中
     *
     * @param request 上传请求
     */
    fun <T : OssUploadRequest<*>> enqueue(request: T): T {
        //设置工作线程请求完成状态回调队列
        request.attachQueue(this)
        // A request that is already active is returned unchanged, with no new sequence number and
        // no event, so enqueuing it twice is harmless; attachQueue has already run by this point.
        synchronized(activeRequests) {
            if (activeRequests.contains(request)) {
                return request
            }
            activeRequests.add(request)
        }
        //获取下一个请求序列号
        request.withSequence(nextSequence())
        //通知请求事件的侦听器
        notifyEvent(request, RequestEvent.REQUEST_QUEUED)

        //添加到分段上传队列
        queue.add(request)

        return request
    }

    /**
     * 添加事件监听器
     *
     * @param listener Listeners used to receive upload tasks, upload completions, etc
     */
    fun addEventListener(listener: RequestEventListener) {
        synchronized(eventListeners) {
            eventListeners.add(listener)
        }
    }

    /**
     * 取消活动和排队的请求
     *
     * @param filter 筛选器用于匹配任何请求
     */
    fun cancelMatching(filter: RequestFilter) {
        // Runs filter.apply and request.cancel while holding the activeRequests lock. Matching
        // requests are only flagged as canceled: nothing is removed from activeRequests or from
        // the waiting queue here.
        synchronized(activeRequests) {
            for (request in activeRequests) {
                if (filter.apply(request)) {
                    request.cancel()
                }
            }
        }
    }

    /**
     * 根据标记对象取消排队和活动的请求
     *
     * @param tag 对象用于标识请求
     * @see OssUploadRequest.tag
     */
    fun cancelByTag(tag: Any) {
        // The tag is matched by identity (===), so a distinct but equal tag object cancels
        // nothing.
        cancelMatching(TagRequestFilter(tag))
    }

    /**
     * 通知请求完成事件，将请求从队列中移除
     *
     * @param request request UploadRequest
     */
    fun finish(request: OssUploadRequest<*>) {
        // REQUEST_FINISHED is emitted even when the request was not in the active set.
        synchronized(activeRequests) {
            activeRequests.remove(request)
        }
        notifyEvent(request, RequestEvent.REQUEST_FINISHED)
    }

    /**
     * 添加一个待移除的侦听器，在下一次分派事件后将其从事件监听器中移除
     *
     * @param listener 待移除的监听器
     */
    fun addPendingListener(listener: RequestEventListener) {
        // A pending listener still receives the next event; it is removed from eventListeners only
        // after the next notifyEvent or notifyError finishes dispatching.
        synchronized(pendingListeners) {
            pendingListeners.add(listener)
        }
    }

    /**
     * 删除上传事件侦听器
     */
    fun removeEventListener(listener: RequestEventListener) {
        synchronized(eventListeners) {
            eventListeners.remove(listener)
        }

    }

    /**
     * Same as notifyEvent, but always sends REQUEST_NETWORK_DISPATCH_FAILED together with the
     * throwable.
     */
    fun notifyError(request: OssUploadRequest<*>, throwable: Throwable) {
        synchronized(eventListeners) {
            for (listener in eventListeners) {
                listener.onRequestEvent(request, RequestEvent.REQUEST_NETWORK_DISPATCH_FAILED, throwable)
            }
            //移除暂挂的监听器
            for (listener in pendingListeners) {
                eventListeners.remove(listener)
            }
            pendingListeners.clear()
        }
    }

    /**
     * 将事件分派给所有事件监听器
     */
    fun notifyEvent(request: OssUploadRequest<*>, @RequestEvent event: Int) {
        synchronized(eventListeners) {
            for (listener in eventListeners) {
                listener.onRequestEvent(request, event)
            }
            //移除暂挂的监听器
            for (listener in pendingListeners) {
                eventListeners.remove(listener)
            }
            pendingListeners.clear()
        }
    }

    /**
     * 创建并启动每个工作线程的分派程序
     */
    fun start() {
        // Quitting the existing workers first means a second call to start replaces them rather
        // than adding to them.
        stop()
        for (i in dispatchers.indices) {
            // Every worker shares the same network, waiting queue and delivery instance.
            val workWorker = UploadWorker(network, queue, delivery)
            workWorker.start()
            dispatchers[i] = workWorker
        }
    }

    /**
     * 停止所有工作线程
     */
    fun stop() {
        // Entries are null until start has run, so they are skipped.
        for (worker in dispatchers) {
            worker?.quit()
        }
    }

    /**
     * 取消由单个标记标识的匹配请求
     */
    private class TagRequestFilter(private val tag: Any) : RequestFilter {
        override fun apply(request: OssUploadRequest<*>): Boolean {
            return request.tag === tag
        }
    }


    /**
     * 监听上传的事件
     */
    @IntDef(
        RequestEvent.REQUEST_QUEUED,
        RequestEvent.REQUEST_NETWORK_DISPATCH_STARTED,
        RequestEvent.REQUEST_NETWORK_DISPATCH_SUCCESS,
        RequestEvent.REQUEST_NETWORK_DISPATCH_FAILED,
        RequestEvent.REQUEST_FINISHED
    )
    /**
     * With SOURCE retention the annotation only lets lint check event ints against the five
     * constants; it has no effect at runtime.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class RequestEvent {
        companion object {
            /**
             * 请求已添加到调度队列
             */
            const val REQUEST_QUEUED = 0

            /**
             * 请求已移出队列并开始网络传输调用
             */
            const val REQUEST_NETWORK_DISPATCH_STARTED = 1

            /**
             * 请求已从队列中移除，并成功进行了网络调度
             */
            const val REQUEST_NETWORK_DISPATCH_SUCCESS = 2
            /**
             * 请求已从队列中删除，网络调度失败
             */
            const val REQUEST_NETWORK_DISPATCH_FAILED = 3

            /**
             * 请求已完成并从活动请求中移除
             */
            const val REQUEST_FINISHED = 4
        }
    }

    companion object {
        /**
         * Runs as a default argument, so each queue built without an explicit delivery starts its
         * own HandlerThread. getLooper waits for the started thread's looper, and the Handler is
         * bound to that looper.
         */
        private fun createDelivery(): OssTaskDelivery {
            val handler = HandlerThread("ExecutorDeliveryThread")
            handler.start()
            val threadLooper = handler.looper
            return ExecutorDelivery(Handler(threadLooper))
        }

        /**
         * Default number of worker slots in dispatchers.
         */
        const val DEFAULT_THREAD_POOL_SIZE = 4
    }

}
