/*
 * Extension functions that adapt IM messages, downloader tasks, OSS upload infos and file error
 * events to the transfer module's types, and let a request or its builder be started directly.
 * State conversions wrap the source object in a matching state info, and requests go to
 * Transfer.start.
 */
@file:JvmName("TransferKt")

package com.branoro.transfer

import com.liulishuo.filedownloader.BaseDownloadTask
import com.drarezo.im.api.events.FileErrorEvent
import com.drarezo.im.api.model.FileStateInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.branoro.oss.api.OssUploadTaskInfo
import com.branoro.transfer.impl.imfile4.IMFile4TransferStateInfo
import com.branoro.transfer.impl.oss.LiuLiShuoDownloadTransferStateInfo
import com.branoro.transfer.impl.oss.OssUploadTransferStateInfo

const val KEY_FILE_OSS_CONFIG = "oss_config"
const val KEY_FILE_SEND_PROTOCOL = "file_send_protocol"
const val KEY_FILE_IMAGE_SEND_PROTOCOL = "file_send_image_protocol"

fun TransferRequest.start() {
    return Transfer.start(this)
}

/**
 * Each call builds a request and starts it, so calling this twice on one builder starts two
 * transfers.
 */
fun TransferRequest.Builder.start() {
    build().start()
}

fun IMMessage.getTransferProtocol(): TransferProtocol {
    // Serializes the message before its file element is read; keep this order.
    ImMessageFileHelper.serial(this)
    val elementFile = ImMessageFileHelper.elementFile(this)
    return Transfer.getTransferProtocol(elementFile.protocol,elementFile.taskId,elementFile.fileKey)
}

fun FileStateInfo.toTransferStateInfo(): TransferStateInfo {
    return IMFile4TransferStateInfo(this)
}


/**
 * The earlier offset and total are handed to the state info along with the task.
 */
fun BaseDownloadTask.toTransferStateInfo(oldOffset:Long, oldTotal:Long): TransferStateInfo {
    return LiuLiShuoDownloadTransferStateInfo(this,oldOffset,oldTotal)
}

fun OssUploadTaskInfo.toTransferStateInfo(): TransferStateInfo {
    return OssUploadTransferStateInfo(this)
}


/**
 * Only the event's code carries over into the exception.
 */
fun FileErrorEvent.toException(): TransferException {
    return TransferException(this.code)
}
