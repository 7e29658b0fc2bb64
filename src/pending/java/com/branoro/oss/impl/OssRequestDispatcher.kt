/*
 * Groups upload requests by their id, so that one id can hold several requests. Requests enter
 * through bind and leave through popUploadRequest, for one id, or popAllUploadRequest, for every
 * id, and each pop also removes the requests from the map.
 */
package com.branoro.oss.impl

import com.branoro.oss.api.OssUploadRequest

import java.util.HashMap
import java.util.HashSet

/**
 * 管理client与request的绑定关系
 */
class OssRequestDispatcher {
    private val map = HashMap<String, HashSet<OssUploadRequest>>(20)

    fun getUploadRequest(requestId: String): Set<OssUploadRequest>? = map[requestId]
    @Synchronized
    fun popUploadRequest(requestId: String): Set<OssUploadRequest>? {
        // This returns null when nothing was bound under the id, and the remove then has no
        // effect.
        val requests = map[requestId]
        map.remove(requestId)
        return requests
    }

    @Synchronized
    fun bind(uploadRequest: OssUploadRequest) {
        if (map.containsKey(uploadRequest.id)) {
            // A request that equals one already in the set is not added a second time.
            map[uploadRequest.id]?.add(uploadRequest)
        } else {
            val hashSet = HashSet<OssUploadRequest>(5)
            hashSet.add(uploadRequest)
            map[uploadRequest.id] = hashSet
        }
    }

    @Synchronized
    fun popAllUploadRequest(): MutableSet<OssUploadRequest> {
        val result = HashSet<OssUploadRequest>()
        // The sets from all ids are merged into one set before the map is cleared, so the caller
        // receives every request that was pending.
        map.values.forEach {
            result.addAll(it)
        }
        map.clear()
        return result
    }
}
