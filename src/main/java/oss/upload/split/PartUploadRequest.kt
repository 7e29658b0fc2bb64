/*
 * Describes one part of a multipart upload at low priority. It copies the file, tag, bucket, app
 * id and target from a parent request, and reports its result to the BatchUploadRequest that owns
 * the whole upload.
 */
package oss.upload.split

import com.branoro.oss.internal.OssUploadRequest

class PartUploadRequest : OssUploadRequest<String> {

    /**
     * 分块ID
     */
    val partNumber: Int

    val partSize: Int

    val uploadId: String

    val offset: Long

    val completeRequest: BatchUploadRequest

    constructor(request: OssUploadRequest<*>, idOrderInSeq: Int, size: Int, uploadId: String, offset: Long, completeRequest: BatchUploadRequest, total: Long) : super(request.filePath, request.tag, null, request.bucket, request.appId, request.toId, total, Priority.LOW) {
        this.partNumber = idOrderInSeq
        this.partSize = size
        this.uploadId = uploadId
        this.offset = offset
        this.completeRequest = completeRequest
    }

    override fun equals(other: Any?): Boolean {
        // Two parts are equal when they share upload id and part number, and hashCode combines the
        // same two fields to stay consistent with that.
        return other is PartUploadRequest && uploadId == other.uploadId && partNumber == other.partNumber
    }

    override fun hashCode(): Int {
        var result = uploadId.hashCode()
        result = 31 * result + partNumber
        return result
    }

    override fun toString(): String {
        return (if (isCanceled) "[X] " else "[ ] ") +
                fileKey + " " +
                filePath + " " +
                uploadId + " " +
                partNumber + " " +
                priority + " " +
                sequence
    }

    override fun deliverResponse(data: String?) {
        notifyEvent(2)
        // The part's completion is counted only while this request is attached to a queue, and the
        // delivered data becomes the part's etag.
        this.queue?.let {
            completeRequest.markPartDone(it, partNumber, data)
        }
    }
}
