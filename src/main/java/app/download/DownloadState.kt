/*
 * Adapts a FileDownloader task plus an offset and total size to TransferStateInfo; the path is
 * read live from the task.
 */
package app.download

import com.branoro.transfer.TransferStateInfo
import com.liulishuo.filedownloader.BaseDownloadTask

internal class DownloadState(private val task: BaseDownloadTask, private val offset: Long, private val totalSize: Long) : TransferStateInfo {

    override fun getOrgStateInfo(): BaseDownloadTask {
        return task
    }

    override fun getFilePath(): String {
        return task.targetFilePath
    }

    override fun getOffset(): Long {
        return offset
    }

    override fun getProcess(): Float {
        // Offset 512 of 2048 gives 0.25; a totalSize of 0 yields NaN or Infinity.
        return offset * 1f / totalSize
    }

    override fun getTotalSize(): Long {
        return totalSize
    }
}
