/*
 * Base for transfer task factories: each hook returns null by default, so subclasses override only
 * the task creation and request builders they support.
 */
package com.branoro.transfer

import com.drarezo.im.api.model.IMMessage

abstract class TransferTaskFactory {
    open fun newTask(request: TransferRequest): TransferTask? {
        return null
    }

    open fun buildUploadRequest(filePath: String, tag: Any): TransferRequest.Builder? {
        return null
    }

    open fun buildDownloadRequest(message: IMMessage, id: String? = null): TransferRequest.Builder? {
        return null
    }
}
