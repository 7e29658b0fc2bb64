/*
 * Listener with empty callbacks in which cancel, fail and success each call onEnded, so a subclass
 * can override that one hook to react to any terminal outcome; start and progress do nothing
 * unless overridden.
 */
package oss.client

import com.branoro.oss.api.OssUploadListener

open class UploadListenerAdapter :OssUploadListener{
    override fun onCancel(request: OssUploadRequest2) {
        onEnded(request)
    }

    override fun onProcess(request: OssUploadRequest2, currentState: UploadFileState?) {
    }

    override fun onFail(request: OssUploadRequest2, currentState: UploadFileState?, throwable: Throwable?) {
        onEnded(request)
    }

    override fun onStart(request: OssUploadRequest2, currentState: UploadFileState?) {
    }

    override fun onSuccess(request: OssUploadRequest2, currentState: UploadFileState?) {
        onEnded(request)
    }
    open fun onEnded(request: OssUploadRequest2){

    }
}
