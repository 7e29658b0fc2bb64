/*
 * Reports a FileDownloader task's state using an offset and total given by the caller rather than
 * read from the task. process is offset over totalSize, so 256 of 1024 gives 0.25.
 */
package com.branoro.transfer.impl.oss

import com.liulishuo.filedownloader.BaseDownloadTask
import com.branoro.transfer.TransferStateInfo

class LiuLiShuoDownloadTransferStateInfo(
    private val baseDownloadTask: BaseDownloadTask,
    override val offset: Long,
    override val totalSize: Long
) : TransferStateInfo {
    override val orgStateInfo: BaseDownloadTask
        get() = baseDownloadTask

    override val filePath: String
        get() = baseDownloadTask.targetFilePath

    override val process: Float
        get() = (offset * 1f )/ totalSize
}
