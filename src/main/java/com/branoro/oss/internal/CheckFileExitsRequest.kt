/*
 * Checks whether a file already exists on the server and, if it does not, queues a split upload
 * for it. The response handler stores the result and reports dispatch success. It then enqueues a
 * SplitUploadRequest with the same file, tags, bucket, identifiers and priority.
 */
package com.branoro.oss.internal

import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_NETWORK_DISPATCH_SUCCESS
import com.branoro.oss.internal.OssUploadRequest.Priority
import com.branoro.oss.internal.OssUploadRequest.Priority.NORMAL
import oss.upload.split.SplitUploadRequest

internal class CheckFileExitsRequest(filePath: String, tag: Any, tags: Map<String, Any>?, bucket: String, appId: String, toId: String?, val exDateline: Boolean = true, priority: Priority = NORMAL): OssUploadRequest<Boolean>(filePath, tag, tags, bucket, appId, toId, priority = priority) {
    var isExits: Boolean = false
        private set

    override fun deliverResponse(data: Boolean?) {
        // A null response counts as not existing.
        isExits = data == true
        notifyEvent(REQUEST_NETWORK_DISPATCH_SUCCESS)
        if (!isExits) queue?.enqueue(SplitUploadRequest(filePath, tag, tags, bucket, appId, toId, priority))
    }

    /**
     * Hashing and equality use fileKey only, so two checks for the same file compare equal.
     */
    override fun hashCode(): Int {
        return fileKey.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is CheckFileExitsRequest) {
            return fileKey == other.fileKey
        }
        return false
    }

}
