/*
 * Groups upload requests under their file key, so that several requests for the same file can be
 * held, fetched and dropped together. Adds and removals are synchronized on the instance. Because
 * each key holds a set, a request equal to one already stored under that key is not added twice.
 */
package oss.upload.manager

import oss.client.OssUploadRequest2

/**
 * 上传管家
 */
internal class PendingRequestMap {

    // 当前管理的多个上传任务
    private val requestsById = HashMap<String, HashSet<OssUploadRequest2>>(20)

    /**
     * 添加一个
     */
    @Synchronized
    fun addRequest(uploadRequest: OssUploadRequest2) {
        // Both branches key by requireFileKey(): the first request for a key creates its set, and
        // later requests join that set.
        if (requestsById.containsKey(uploadRequest.requireFileKey())) {
            requestsById[uploadRequest.requireFileKey()]?.add(uploadRequest)
        } else {
            val requests = HashSet<OssUploadRequest2>(5)
            requests.add(uploadRequest)
            requestsById[uploadRequest.requireFileKey()] = requests
        }
    }

    /**
     * 获取他所有运行的任务
     */
    fun getRequests(requestId: String): Set<OssUploadRequest2>? {
        return requestsById[requestId]
    }

    /**
     * 移除所有
     */
    @Synchronized
    fun removeAll(): Set<OssUploadRequest2> {
        val requests = HashSet<OssUploadRequest2>()
        requestsById.values.forEach {
            requests.addAll(it)
        }
        requestsById.clear()
        return requests
    }

    /**
     * Returns the removed set, or null when nothing was held under the key.
     */
    @Synchronized
    fun removeRequests(requestId: String): Set<OssUploadRequest2>? {
        val activeRequests = requestsById[requestId]
        requestsById.remove(requestId)
        return activeRequests
    }

}
