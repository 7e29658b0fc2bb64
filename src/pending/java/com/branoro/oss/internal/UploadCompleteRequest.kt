/*
 * Collects the parts of one multipart upload, keyed by part number as a string, and adds itself to
 * the task queue once every part has reported. Parts are registered first, and each finished part
 * upload then calls checkComplete with its etag.
 */
package com.branoro.oss.internal

import com.branoro.oss.model.PartsBean
import java.util.HashMap

internal class UploadCompleteRequest(
        filePath: String,
        tag: Any,
        tags: Map<String, Any>?,
        bucket: String,
        appId: String,
        toId: String?,
        val uploadId: String,
        priority: OssUploadRequest.Priority
) : OssUploadRequest<Boolean>(filePath, tag, tags, bucket, appId, toId, priority = priority) {

    internal val parts = HashMap<String, PartsBean>()

    private var completePartsCount = 0

    override fun deliverResponse(data: Boolean) {
        sendEvent(2)
    }

    fun addPart(request: UploadFilePartRequest) {
        // Registered with no etag and not counted; it is counted later, when its upload reports
        // through checkComplete.
        this.parts[request.partNumber.toString()] = PartsBean(request.partNumber.toString(), request.partSize, null)
    }

    fun addPart(part: PartsBean) {
        this.parts[part.partid] = part
        // A part the server already holds has reported already.
        completePartsCount += 1
    }

    fun checkComplete(queue: OssTaskQueue, partId: Int, eTag: String) {
        parts[partId.toString()]?.etag = eTag
        completePartsCount += 1
        // Example: three parts, one already on the server, start the count at 1. Two uploads raise
        // it to 3, which equals parts.size, so the request is queued.
        if (completePartsCount == this.parts.size) {
            queue.add(this)
        }
    }

}
