/*
 * Uploads one byte range of the parent file at low priority as part of a multipart upload. The
 * etag it receives goes to the shared completion request.
 */
package com.branoro.oss.internal

internal class UploadFilePartRequest(
        request: OssUploadRequest<*>,
        val partNumber: Int,
        val partSize: Int,
        val uploadId: String,
        val offset: Long,
        val completeRequest: UploadCompleteRequest,
        totalSize: Long) :

        OssUploadRequest<String>(request.filePath,
                request.tag,
                null,
                request.bucket,
                request.appId,
                request.toId,
                totalSize,
                OssUploadRequest.Priority.LOW) {

    override fun deliverResponse(data: String) {
        sendEvent(2)
        // The completion check needs a queue to add to, so with no queue attached this part is
        // never counted.
        mRequestQueue?.let {
            completeRequest.checkComplete(it, partNumber, data)
        }
    }

    override fun hashCode(): Int {
        // Identity is upload id plus part number, so two objects for the same part compare equal
        // and hash alike.
        return uploadId.hashCode() * 31 + partNumber
    }

    override fun equals(other: Any?): Boolean {
        return if (other is UploadFilePartRequest) {
            uploadId == other.uploadId && partNumber == other.partNumber
        } else false
    }

    override fun toString(): String {
        return (if (isCanceled) "[X] " else "[ ] ") +
                id + " " +
                filePath + " " + uploadId + " " + partNumber + " " +
                priority + " " +
                mSequence
    }
}
