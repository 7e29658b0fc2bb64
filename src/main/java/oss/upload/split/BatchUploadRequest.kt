/*
 * Tracks the parts of one multipart upload by part id and puts itself back on the task queue once
 * every recorded part is complete.
 */
package oss.upload.split

import com.branoro.oss.internal.OssTaskQueue
import com.branoro.oss.internal.OssUploadRequest
import oss.upload.db.UploadPartResult

class BatchUploadRequest : OssUploadRequest<Any?> {

    private var completedCount = 0
    val uploadId: String
    val parts = HashMap<String, UploadPartResult>()


    constructor(path: String, tag: Any, map: Map<String, Any>?, bucket: String, appId: String, class_: String?, uploadId: String, priority: Priority) : super(path, tag, map, bucket, appId, class_, 0, priority) {
        this.uploadId = uploadId
    }

    fun onComplete(completed: Boolean){
        notifyEvent(2)
    }

    override fun deliverResponse(data: Any?) {
        onComplete(data as Boolean)
    }

    fun addPart(part: UploadPartResult) {
        parts[part.partId] = part
        // A part the server already holds is done from the start.
        completedCount++
    }

    fun addPartRequest(part: PartUploadRequest){
        // Parts added here start unfinished and count only when markPartDone reports them.
        parts[part.partNumber.toString()] = UploadPartResult(part.partNumber.toString(), part.partSize, null)
    }

    fun markPartDone(queue: OssTaskQueue, id: Int, eTag: String?) {
        val part = parts[id.toString()]
        if (part != null) {
            part.etag = eTag
        }
        // The request is enqueued exactly when the count reaches the number of parts. With one
        // part from addPart and two from addPartRequest, the count goes 1, 2, 3, and the second
        // markPartDone enqueues it.
        if (++completedCount == parts.size) {
            queue.enqueue(this)
        }
    }
}
