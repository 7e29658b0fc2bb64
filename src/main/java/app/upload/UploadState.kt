/*
 * Holds upload progress state built either from an IMFileTask or from a bare path. When a task is
 * present, the reported offset, progress and size come from it. Otherwise they come from the
 * locally stored offset and the file length read at construction.
 */
package app.upload

import com.drarezo.imfile.api.model.IMFileTask
import com.branoro.transfer.TransferStateInfo
import java.io.File

internal class UploadState : TransferStateInfo {
    private var fileTask: IMFileTask? = null
    /* 已缓存断点数据 */
    private var offset: Long = 0L
    private var fileLength: Long = 1L
    private val path: String

    constructor(fileTask: IMFileTask) {
        this.fileTask = fileTask
        path = fileTask.filePath
        val file = File(path)
        // A missing file yields 0 here, replacing the default of 1.
        fileLength = file.length()
    }

    constructor(path: String) {
        this.path = path
        val file = File(path)
        fileLength = file.length()
    }

    /* 缓存断点 */
    fun getStoredOffset(): Long = offset

    fun getPath(): String {
        return path
    }

    fun getFileLength(): Long {
        return fileLength
    }

    fun setOffset(offset: Long) {
        this.offset = offset
    }

    fun setFileLength(fileLength: Long) {
        this.fileLength = fileLength
    }

    override fun getFilePath(): String {
        return path
    }

    override fun getOffset(): Long {
        return fileTask?.offset ?: offset
    }

    override fun getOrgStateInfo(): Any? {
        return fileTask
    }

    override fun getProcess(): Float {
        // Without a task, an offset of 300 in a 1200-byte file gives 0.25, and a length of 0 gives
        // NaN or Infinity.
        return fileTask?.process ?: (offset * 1f / fileLength)
    }

    override fun getTotalSize(): Long {
        return fileTask?.fileSize ?: fileLength
    }
}
