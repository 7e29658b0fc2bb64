/*
 * Limits how many uploads run at once. Submitted requests join a wait queue, and while fewer than
 * three are active, the head of the queue is recorded as active and handed to
 * UploadStatusManager.upload. Requests are tracked by file key. Cancelling or taking an active
 * request frees a slot, which the next waiting request then fills.
 */
package oss.upload.manager

import oss.client.OssUploadRequest2
import oss.client.UploadFileState
import java.util.LinkedList

/**
 *
 * 对上传功能进行限流, 根据上传的并发数量，若超过，则暂时进行等待队列
 */
internal class UploadSlotLimiter {

    // 正在进行上传的任务
    private val activeRequests: HashMap<String, UploadFileState> = HashMap()

    // 最大同时并行数量
    private val maxConcurrent: Int = 3

    /**
     * 限流期间只有缓存一个等待队列
     */
    private val waitQueue: LinkedList<OssUploadRequest2> = LinkedList()

    /**
     * 是否在已在等待队列或者正在进行中
     */
    private fun isTracked(request: OssUploadRequest2): Boolean {
        // 等待队列
        for (index in 0 until waitQueue.size) {
            if (request.requireFileKey() == waitQueue[index].requireFileKey()){
                return true
            }
        }
        // 正在进行中
        return activeRequests.containsKey(request.requireFileKey())
    }

    @Synchronized
    private fun promoteWaiting() {
        // Promotes at most one request per call, so with three active, a new submission stays
        // queued until a cancel frees a slot.
        if (activeRequests.size < maxConcurrent && waitQueue.isNotEmpty()) {
            val next = waitQueue.pop()
            activeRequests[next.requireFileKey()] = UploadFileState(next.filePath, next.bucket, next.appId, next.requireFileKey())
            UploadStatusManager.upload(next)
        }
    }

    @Synchronized
    fun submit(request: OssUploadRequest2): Boolean {
        // 如果已经添加过
        if (isTracked(request)) {
            // True means the file key was already queued or active and nothing changed. False
            // means it was newly queued, even if it started at once.
            return true
        }

        waitQueue.add(request)
        promoteWaiting()
        return false
    }

    @Synchronized
    fun isActive(id: String): Boolean {
        return activeRequests.containsKey(id)
    }

    @Synchronized
    fun getActive(id: String): UploadFileState? {
        return activeRequests[id]
    }

    @Synchronized
    fun takeActive(requestId: String): UploadFileState? {
        val active = getActive(requestId)
        cancel(requestId)
        return active
    }

    @Synchronized
    fun reset() {
        clearAll()
    }

    @Synchronized
    fun cancel(id: String) {
        activeRequests.remove(id)
        promoteWaiting()
        val iterator = waitQueue.iterator()
        while (iterator.hasNext()){
            if (iterator.next().requireFileKey() == id){
                iterator.remove()
            }
        }
    }

    private fun clearAll() {
        waitQueue.clear()
        activeRequests.clear()
    }

}
