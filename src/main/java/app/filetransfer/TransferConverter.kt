/*
 * Kotlin extensions that connect the IM message model and several transfer back ends to the
 * transfer library's types. They read a message's protocol, start requests, and wrap download,
 * file-record and upload states as TransferStateInfo.
 */
package app.filetransfer

import app.download.DownloadState
import app.download.UploadTaskStateInfo
import app.transfer.imfile.task.FileStateInfoAdapter
import com.drarezo.im.api.events.FileErrorEvent
import com.drarezo.im.api.model.FileStateInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.branoro.transfer.Transfer
import com.branoro.transfer.TransferException
import com.branoro.transfer.TransferProtocol
import com.branoro.transfer.TransferStateInfo
import oss.client.UploadFileState

const val PROTOCOL_KEY = "file_send_protocol"
const val IMAGE_PROTOCOL_KEY = "file_send_image_protocol"
const val OSS_CONFIG_KEY = "oss_config"

/**
 * Calls ImMessageFileHelper.serial before reading the element file. Transfer.resolveProtocol then
 * decides from the stored protocol name, taskId and fileKey.
 */
fun IMMessage.getTransferProtocol(): TransferProtocol {
    ImMessageFileHelper.serial(this)
    val elementFile = ImMessageFileHelper.elementFile(this)
    return Transfer.resolveProtocol(elementFile.protocol, elementFile.taskId, elementFile.fileKey)
}

/**
 * Builds and starts in one call, so the request-creation log in build() is still written.
 */
fun TransferRequest.Builder.start() {
    build().start()
}

fun TransferRequest.start() {
    Transfer.startRequest(this)
}

fun FileErrorEvent.toException(): TransferException {
    return TransferException(this.code)
}

fun com.liulishuo.filedownloader.BaseDownloadTask.toTransferStateInfo(totalSize: Long, currentSize: Long): TransferStateInfo {
    return DownloadState(this, totalSize, currentSize)
}

fun FileStateInfo.toTransferStateInfo(): TransferStateInfo {
    return FileStateInfoAdapter(this)
}

fun UploadFileState.toTransferStateInfo(): TransferStateInfo {
    return UploadTaskStateInfo(this)
}
