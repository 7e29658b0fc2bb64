/*
 * Starts a multipart upload for a local file and splits the file into parts once the server
 * returns an upload id. deliverResponse stores the id, builds one shared completion request and
 * calls nextPartRequest until no bytes remain. Each call registers a part with the completion
 * request, moves the offset and part number forward and adds the part to the task queue. The split
 * counters live on this object, so each request splits only once.
 */
package com.branoro.oss.internal

import com.branoro.oss.api.getDefaultOptimalPartSize

/**
 * Construct UploadFileRequest
 * @param filePath local file path
 * @param bucket bucketName
 * @param optimalPartSize part size
 * @param priority 优先级 默认中
 *
 */
class UploadFileRequest(
        filePath: String,
        tag: Any,
        tags: Map<String, Any>?,
        bucket: String,
        appId: String,
        toId: String?,
        val optimalPartSize: Long = getDefaultOptimalPartSize(),
        priority: OssUploadRequest.Priority = OssUploadRequest.Priority.NORMAL
) : OssUploadRequest<String>(filePath, tag, tags, bucket, appId, toId, priority = priority) {

    /**
     * One-based and increased by one for each part cut.
     */
    private var partNumber = 1
    internal var uploadId: String? = null
    private var offset: Long = 0
    private var remainingBytes: Long = 0


    private fun hasMoreRequests(): Boolean {
        return this.remainingBytes > 0
    }

    private fun nextPartRequest(uploadCompleteRequest: UploadCompleteRequest) : UploadFilePartRequest {
        if (this.uploadId == null) {
            throw IllegalStateException("UploadId can not be null")
        }
        // The last part takes whatever is left. For example, 10 MB with 4 MB parts gives 4, 4 and
        // 2 MB at offsets 0, 4 and 8 MB.
        val partSize = this.optimalPartSize.coerceAtMost(this.remainingBytes)
        val uploadFilePartRequest = UploadFilePartRequest(this,
                partNumber,
                partSize.toInt(),
                uploadId!!,
                offset = offset,
                completeRequest = uploadCompleteRequest,
                totalSize = totalSize
        )
        uploadCompleteRequest.addPart(uploadFilePartRequest)
        this.remainingBytes -= partSize
        this.offset += partSize
        this.partNumber += 1
        mRequestQueue?.add(uploadFilePartRequest)?.let { return it }
        return uploadFilePartRequest
    }

    override fun deliverResponse(data: String) {
        this.uploadId = data
        sendEvent(2)
        // The offset moves only when parts are cut, so a second id delivery after a split throws
        // instead of splitting again.
        if (this.offset > 0) {
            throw IllegalStateException("OssUploadRequest can be split only once")
        }
        this.remainingBytes = totalSize
        val uploadCompleteRequest = UploadCompleteRequest(
                filePath,
                tag,
                tags,
                bucket,
                appId,
                toId,
                this.uploadId!!,
                this.priority
        )
        while (hasMoreRequests()) {
            nextPartRequest(uploadCompleteRequest)
        }
    }

    override fun hashCode(): Int {
        // Equality and hash depend on id alone, not on file, bucket or upload id.
        return this.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is UploadFileRequest) {
            this.id == other.id
        } else false
    }

    override fun toString(): String {
        return (if (isCanceled) "[X] " else "[ ] ") +
                id + " " +
                filePath + " " +
                priority + " " +
                mSequence
    }
}
