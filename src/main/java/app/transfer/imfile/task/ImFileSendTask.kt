/*
 * Runs an IMFileV4 upload through the IM file manager. start registers the request with
 * TransferEventDispatcher before sending, so events reach its listeners, and cancel pauses by the
 * task id the dispatcher copies in from the file info event. The request's tag must be an
 * IMMessage.
 */
package app.transfer.imfile.task

import app.filetransfer.TransferRequest
import com.drarezo.im.api.model.IMFile
import com.drarezo.im.api.model.IMMessage
import com.branoro.transfer.TransferTask
import app.im.service.ImFileManagerHolder

class ImFileSendTask(val request: TransferRequest) : TransferTask {
    override fun cancel() {

        ImFileManagerHolder.getFileManager().pause(
            request.taskId, request.tag as IMMessage
        )
    }

    override fun start() {
        TransferEventDispatcher.addRequest(request)
        ImFileManagerHolder.getFileManager().sendFileReq(
            request.toId ?: "",
            request.filePath,
            IMFile.FileType.FILE_TYPE_OFFLINE,
            if (request.thumbLevel?.needThumb() ?: false) 1 else 0,
            request.tag as IMMessage
        )
    }
}
