/*
 * Upload request whose response is an upload id; delivering that id splits the file into part
 * requests exactly once. deliverResponse stores the id, fires event 2, builds a BatchUploadRequest
 * and calls dispatchPart until no bytes remain. Each call advances offset, remainingSize and
 * partNumber.
 */
package oss.upload.split

import com.branoro.oss.internal.OssUploadRequest
import oss.client.getDefaultChunkSize

class SplitUploadRequest2 constructor(
    filePath: String,
    tag: Any,
    tags: Map<String, Any>?,
    bucket: String,
    appId: String,
    toID: String?,
    val totalSize2: Long = getDefaultChunkSize(),
    priority: OssUploadRequest.Priority = OssUploadRequest.Priority.NORMAL

) : OssUploadRequest<String>(
    filePath,
    tag,
    tags,
    bucket,
    appId,
    toID,
    priority = priority) {

    /**
     * Bytes not yet given to a part; set to totalSize on delivery and reduced by each part.
     */
    private var remainingSize: Long = 0

    private var offset: Long = 0

    var uploadId: String? = null

    /**
     * Part numbers start at 1 and rise by one per dispatched part.
     */
    private var partNumber = 1

    private fun hasRemaining(): Boolean {
        return remainingSize > 0
    }

    private fun dispatchPart(batchUploadRequest: BatchUploadRequest): PartUploadRequest {
        if (uploadId == null) throw IllegalStateException("UploadId can not be null")
        // With totalSize 10 and totalSize2 4, parts get sizes 4, 4, 2 at offsets 0, 4, 8, numbered
        // 1, 2, 3.
        val partSize = totalSize2.coerceAtMost(remainingSize)
        var partRequest = PartUploadRequest(
            this, partNumber, partSize.toInt(), uploadId!!, offset, batchUploadRequest, totalSize
        )
        // The batch gets this new request before the queue lookup, so it keeps it even if a reused
        // request is returned.
        batchUploadRequest.addPartRequest(partRequest)
        remainingSize -= partSize
        offset += partSize
        partNumber++
        // 队列中已有相同请求时改用已有的请求
        queue?.let {
            val reusedRequest = it.enqueue(partRequest)
            if (reusedRequest != null) partRequest = reusedRequest
        }
        return partRequest
    }

    override fun deliverResponse(data: String?) {
        this.uploadId = data
        notifyEvent(2)
        // Offset is non-zero after a split, so a second delivery throws, though only after
        // uploadId and the event are updated.
        if (offset > 0) {
            throw IllegalStateException("OssUploadRequest can be split only once")
        }
        remainingSize = totalSize

        //创建 BatchRequest
        val multiPartRequest = BatchUploadRequest(
            filePath, tag, tags, bucket, appId, toId, uploadId!!, priority
        )

        //创建 multiple PartRequest's
        while (hasRemaining()) {
            dispatchPart(multiPartRequest)
        }
    }

    /**
     * Equality and hash use only fileKey, so requests for the same key count as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SplitUploadRequest2) {
            return fileKey == other.fileKey
        }
        return false
    }

    override fun hashCode(): Int {
        return fileKey.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(if (isCanceled) "[X] " else "[ ] ")
        sb.append(fileKey)
        sb.append(" ")
        sb.append(filePath)
        sb.append(" ")
        sb.append(priority)
        sb.append(" ")
        sb.append(sequence)
        return sb.toString()
    }
}
