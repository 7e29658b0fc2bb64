/*
 * Schedules file uploads with a FIFO waiting list and a running map keyed by request id, with at
 * most LIMIT (3) tasks running. Adding or removing a request calls toUpload, which moves at most
 * one waiting request into the running map and hands it to OssCore.toUpload. The id counts as
 * taken while it sits in either structure, so an id is never queued twice.
 */
package com.branoro.oss.impl

import com.branoro.oss.api.OssUploadRequest
import com.branoro.oss.api.OssUploadTaskInfo

import java.util.HashMap
import java.util.LinkedList

/**
 * 上传任务管理者
 */
class OssTaskQueue {

    /**
     * 等待上传的文件
     */
    private val waitUploadQueue = LinkedList<OssUploadRequest>()
    private val uploadTaskMap = HashMap<String, OssUploadTaskInfo>()
    /**
     * 任务执行队列最大长度
     */
    private val LIMIT = 3


    /**
     * 清除所有任务
     */
    private fun clearUpload() {
        waitUploadQueue.clear()
        uploadTaskMap.clear()
    }

    fun clear() {
        clearUpload()
    }


    /**
     * 添加一个上传任务
     * @return 是否无法添加
     */
    fun addOssUploadRequest(request: OssUploadRequest): Boolean {
        // The method returns true when the id is already waiting or running, and nothing is added
        // in that case.
        if (inQueue(request)) {
            return true
        }
        waitUploadQueue.add(request)
        toUpload()
        return false
    }


    /**
     * 删除一个准备/执行上传任务
     */
    fun removeUploadRequest(id: String) {
        // Removing a running task frees a slot, so the toUpload call that follows can start the
        // head of the waiting list.
        uploadTaskMap.remove(id)
        toUpload()
        val iterator = waitUploadQueue.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.id == id) {
                iterator.remove()
            }
        }

    }

    private fun inQueue(ossUploadRequest: OssUploadRequest): Boolean {
        // This is a linear scan of the waiting list, followed by a lookup in the running map.
        for (i in 0 until waitUploadQueue.size) {
            if (ossUploadRequest.id == waitUploadQueue[i].id) {
                return true
            }
        }
        return uploadTaskMap.containsKey(ossUploadRequest.id)
    }

    fun inRunningTaskQueue(id: String): Boolean {
        return uploadTaskMap.containsKey(id)
    }

    @Synchronized
    private fun toUpload() {
        // Each call promotes only one request. For example, with 2 tasks running and 3 waiting,
        // one request starts and 2 stay waiting.
        if (uploadTaskMap.size < LIMIT && !waitUploadQueue.isEmpty()) {
            val ossUploadRequest = waitUploadQueue.pop()
            uploadTaskMap[ossUploadRequest.id] = OssUploadTaskInfo(ossUploadRequest.filePath, ossUploadRequest.bucket, ossUploadRequest.appId, ossUploadRequest.id)
            OssCore.toUpload(ossUploadRequest)
        }
    }

    fun getUploadTask(id: String) = uploadTaskMap[id]

    fun popTaskById(requestId: String): OssUploadTaskInfo? {
        // The task is read before removal because removeUploadRequest drops it from the running
        // map.
        val uploadTask = getUploadTask(requestId)
        removeUploadRequest(requestId)
        return uploadTask

    }
}
