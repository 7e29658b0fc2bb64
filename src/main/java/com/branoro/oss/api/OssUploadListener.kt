/*
 * Declares callbacks for an upload request's lifecycle (start, progress, success, cancel and
 * failure); each gets the request, and all but cancel also get a nullable state.
 */
package com.branoro.oss.api

import oss.client.OssUploadRequest2
import oss.client.UploadFileState

interface OssUploadListener {

    fun onStart(request: OssUploadRequest2, state: UploadFileState?)

    fun onProcess(request: OssUploadRequest2, state: UploadFileState?)

    fun onSuccess(request: OssUploadRequest2, state: UploadFileState?)

    fun onCancel(request: OssUploadRequest2)

    fun onFail(request: OssUploadRequest2, state: UploadFileState?, throwable: Throwable?)
}
