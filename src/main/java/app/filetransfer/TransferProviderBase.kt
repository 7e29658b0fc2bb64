/*
 * Base for transfer providers. Each hook returns null unless a subclass overrides it, so callers
 * must handle null from any hook left alone.
 */
package app.filetransfer

import com.drarezo.im.api.model.IMMessage
import com.branoro.transfer.TransferTask

abstract class TransferProviderBase {
    open fun createTransferTask(request: TransferRequest): TransferTask? {
        return null
    }

    open fun buildDownloadRequest(msg: IMMessage, tag: String? = null): TransferRequest.Builder? {
        return null
    }

    open fun buildUploadRequest(filePath: String, tag: Any): TransferRequest.Builder? {
        return null
    }
}
