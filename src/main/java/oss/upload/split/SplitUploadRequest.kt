package oss.upload.split

import com.branoro.oss.internal.OssUploadRequest
import oss.client.defaultChunkSize
import com.branoro.oss.model.UploadObjectInfo
import oss.upload.db.UploadPartResult

/**
 * Takes the upload info, then splits the file into parts that are all tracked by one
 * BatchUploadRequest.
 */
class SplitUploadRequest(
    path: String, tag: Any,
    map: Map<String, Any>?,
    bucket: String,
    appId: String,
    class_: String?,
    priority: Priority
) : OssUploadRequest<UploadObjectInfo?>(path, tag, map, bucket, appId, class_, priority = priority) {

    private var remainingBytes: Long = 0
    private var offset: Long = 0

    private var uploadId: String? = null
    var existingBytes: Long = 0
        private set
    private val existingParts = ArrayList<UploadPartResult>()
    private var nextPartNumber = 1
    private var partSize: Long = defaultChunkSize.toLong()

    private fun hasRemainingBytes(): Boolean {
        return remainingBytes > 0
    }

    /**
     * Skips the parts that were already uploaded and enqueues the next missing part.
     * @param batch BatchUploadRequest
     * @return The enqueued PartUploadRequest
     */
    private fun uploadNextPart(batch: BatchUploadRequest): PartUploadRequest? {
        if (uploadId == null){
            throw IllegalStateException("UploadId can not be null")
        }
        // With partSize 100, totalSize 250 and no earlier parts,
        // the calls make parts 1, 2 and 3 of 100, 100 and 50 bytes at offsets 0, 100 and 200.
        while (true) {
            // Skipping the server's last part can use up the file; then there is no next part.
            if (!hasRemainingBytes()) return null
            // Taken again after each skipped part, so the part after it gets the bytes still left.
            val chunkSize = partSize.coerceAtMost(remainingBytes).toInt()
            // Existing parts are matched by partId, the part number written as a decimal string.
            val existing = existingParts.firstOrNull { it.partId == nextPartNumber.toString() }
            if (existing == null) {
                val partRequest = PartUploadRequest(
                    this,
                    nextPartNumber,
                    chunkSize,
                    uploadId!!,
                    offset,
                    batch,
                    totalSize)
                batch.addPartRequest(partRequest)
                remainingBytes -= chunkSize.toLong()
                offset += chunkSize.toLong()
                nextPartNumber++
                return queue?.enqueue(partRequest) ?: partRequest
            }
            // A part already on the server counts toward existingBytes and is skipped without a
            // request.
            existingBytes += chunkSize.toLong()
            remainingBytes -= chunkSize.toLong()
            offset += chunkSize.toLong()
            nextPartNumber++
        }
    }

    override fun deliverResponse(data: UploadObjectInfo?) {
        notifyEvent(2)

        // With no uploadId there is nothing to resume, so the job goes to SplitUploadRequest2 with
        // the current partSize.
        if (data == null || data.uploadId == null) {
            queue?.enqueue(SplitUploadRequest2(filePath, tag, tags, bucket, appId, toId, partSize, priority))
            return
        }
        this.uploadId = data.uploadId
        // The part size from the info replaces the default, so new offsets line up with parts
        // already uploaded.
        this.partSize = data.partSize.toLong()

        data.parts?.let { existingParts.addAll(it) }

        // A nonzero offset means parts were already issued for this request.
        if (this.offset > 0) {
            throw IllegalStateException("OssUploadRequest can be split only once")
        }

        remainingBytes = totalSize
        val batch = BatchUploadRequest(filePath, tag, tags, bucket, appId, toId, uploadId!!, priority)
        // Parts already on the server are entered in the batch under their partId before new parts
        // are added.
        for (part in existingParts) {
            batch.addPart(part)
        }
        while (hasRemainingBytes()) {
            uploadNextPart(batch)
        }
        // With every part on the server already, no part reports done, so the batch is queued here.
        if (batch.parts.size == existingParts.size) queue?.enqueue(batch)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is SplitUploadRequest2) {
            fileKey == other.fileKey
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return fileKey.hashCode()
    }

    override fun toString(): String {
        return (if (isCanceled) "[X] " else "[ ] ") + fileKey + " " + filePath + " " + priority + " " + sequence
    }
}
