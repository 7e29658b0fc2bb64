/*
 * An upload request that can be paused, identified by file key alone, so two instances for the
 * same file are equal.
 */
package oss.upload.split

import com.branoro.oss.internal.OssUploadRequest

/**
 * Can be paused.
 */
class ResumableUploadRequest(
    path: String,
    tag: Any,
    map: Map<String, Any>?,
    bucket: String,
    appId: String,
    class_: String?,
    private val resumable: Boolean = true,
    priority: Priority = Priority.NORMAL
) : OssUploadRequest<Any?>(path, tag, map, bucket, appId, class_, 0, priority) {

    private var paused = false

    val isResumable: Boolean
        get() = resumable

    val isPaused: Boolean
        get() = paused

    override fun deliverResponse(data: Any?) {
        // The delivered data must be a Boolean, and it sets the pause flag.
        setPaused(data as Boolean)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ResumableUploadRequest) {
            fileKey == other.fileKey
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return fileKey.hashCode()
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
        notifyEvent(2)
        // Resuming puts a fresh SplitUploadRequest for the same file and settings on the queue,
        // but only if this request is attached to one.
        if (!this.paused) {
            queue?.enqueue(
                SplitUploadRequest(filePath, tag, tags, bucket, appId, toId, priority))
        }
    }
}
