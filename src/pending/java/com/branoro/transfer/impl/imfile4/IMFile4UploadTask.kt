/*
 * Uploads a file as an offline IM file. start binds the request before sending, so events raised
 * by the send reach its listeners.
 */
package com.branoro.transfer.impl.imfile4

import com.drarezo.im.api.manager.FileManager
import com.drarezo.im.api.model.IMFile
import com.drarezo.im.api.model.IMMessage
import com.branoro.transfer.TransferRequest
import com.branoro.transfer.TransferTask

internal class IMFile4UploadTask(private val request: TransferRequest) : TransferTask {

    override fun cancel() {
        // request.id is set only after the file-info event, whose handler assigns the task id.
        FileManager.get().pause(request.id, request.tag as IMMessage?)
    }

    override fun start() {

        IMFile4EventToListener.bind(request)

        // A null toId is sent as an empty string; the thumbnail flag is 1 only when thumbLevel
        // reports that a thumbnail is needed.
        FileManager.get().sendFileReq(request.toId ?: "",
                request.filePath,
                IMFile.FileType.FILE_TYPE_OFFLINE,
                if (request.thumbLevel?.needThumb() == true) 1 else 0,
                request.tag as IMMessage?)


    }
}
