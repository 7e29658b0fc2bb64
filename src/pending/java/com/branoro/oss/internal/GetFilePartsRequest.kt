/*
 * Turns the server's multipart info for one file into part uploads. When the response has an
 * upload id, it adopts the reported part size and already uploaded parts and creates one
 * UploadCompleteRequest that first registers those parts. It then calls nextPartRequest until no
 * bytes remain, adding each new part to the completion request and to the request queue. Without
 * an upload id it queues one UploadFileRequest instead.
 */
package com.branoro.oss.internal

import com.branoro.oss.api.defaultOptimalPartSize
import com.branoro.oss.internal.OssTaskQueue.RequestEvent.Companion.REQUEST_NETWORK_DISPATCH_SUCCESS
import com.branoro.oss.internal.OssUploadRequest.Priority
import com.branoro.oss.model.PartsBean
import com.branoro.oss.model.UploadObjectInfo

internal class GetFilePartsRequest(filePath: String, tag: Any, tags: Map<String, Any>?, bucket: String, appId: String, toId: String?, priority: Priority): OssUploadRequest<UploadObjectInfo?>(filePath, tag, tags, bucket, appId, toId, priority = priority) {
    /**
     * Counts only the bytes of parts skipped as already reported; newly created parts do not add
     * to it.
     */
    var uploadedSize = 0L
        private set
    private var offset: Long = 0L
    private var partNumber = 1

    private var remainingBytes: Long = 0L
    private var optimalPartSize: Long = defaultOptimalPartSize
    private var uploadId: String? = null

    private var fileParts = arrayListOf<PartsBean>()

    private fun hasMoreRequests(): Boolean {
        return remainingBytes > 0;
    }

    /**
     * Example: totalSize 10, optimalPartSize 4, server reports part 2. The first call creates part
     * 1 at offset 0, size 4, leaving 6. The second call skips part 2 (uploadedSize 4, offset 8,
     * remaining 2) and creates part 3 at offset 8, size 2, leaving 0, so the loop in
     * deliverResponse stops.
     */
    private fun nextPartRequest(uploadCompleteRequest: UploadCompleteRequest): UploadFilePartRequest {
        check(uploadId != null){
            "UploadId can not be null"
        }
        // Every part, including skipped ones, is sized from the bytes remaining at that point; the last
        // part is shorter when remainingBytes is below optimalPartSize.
        // skip parts the server already reported
        while (fileParts.firstOrNull { it.partid == partNumber.toString() } != null) {
            val skippedPartSize = minOf(optimalPartSize, remainingBytes).toInt()
            uploadedSize += skippedPartSize
            remainingBytes -= skippedPartSize
            offset += skippedPartSize
            partNumber++
        }
        val currentPartSize = minOf(optimalPartSize, remainingBytes).toInt()

        return UploadFilePartRequest(this, partNumber++, currentPartSize, uploadId!!, offset, uploadCompleteRequest, totalSize).apply {
            uploadCompleteRequest.addPart(this)
            // update remaining and offset
            this@GetFilePartsRequest.remainingBytes = this@GetFilePartsRequest.remainingBytes - currentPartSize
            this@GetFilePartsRequest.offset = this@GetFilePartsRequest.offset + currentPartSize
            // With a queue attached, the value its add returns becomes the result; without one,
            // the new part request itself is returned.
            this@GetFilePartsRequest.mRequestQueue?.run {
                return this.add(this@apply)
            }
        }
    }

    override fun deliverResponse(data: UploadObjectInfo?) {
        sendEvent(REQUEST_NETWORK_DISPATCH_SUCCESS)
        if (data?.uploadId != null) {
            uploadId = data.uploadId
            optimalPartSize = data.partSize
            data.parts?.apply {
                fileParts.addAll(this)
            }
            // finally check and set total size
            check(offset <= 0) { "OssUploadRequest can be split only once" }
            // Parts are cut from totalSize; a second delivery fails the check above because offset
            // has already moved.
            remainingBytes = totalSize
            with(UploadCompleteRequest(filePath, tag, tags, bucket, appId, toId, uploadId!!,  priority)){
                for (p in fileParts) {
                    addPart(p)
                }
                while (hasMoreRequests()) {
                    nextPartRequest(this)
                }
            }
        }else{
            // optimalPartSize is not updated on this path, so it keeps its current value, which is
            // the default on a first delivery.
            mRequestQueue?.apply {
                add(UploadFileRequest(filePath, tag, tags, bucket, appId, toId, optimalPartSize, priority))
            }
        }
    }

    override fun toString(): String {
        return (if (isCanceled) "[X] " else "[ ] ") + id + " " + filePath.toString() + " " + priority + " " + mSequence;
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is UploadFileRequest) {
            return id == other.id
        }
        return false
    }
}
