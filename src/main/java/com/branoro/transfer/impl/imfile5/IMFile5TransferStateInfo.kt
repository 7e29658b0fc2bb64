/*
 * Reports a file's transfer progress. When built from an IMFileTask, each getter reads the task's
 * offset, size and progress. Otherwise it uses the plain path with offsetP and totalSizeP.
 */
package com.branoro.transfer.impl.imfile5

import com.drarezo.imfile.api.model.IMFileTask
import com.branoro.transfer.TransferStateInfo

import java.io.File

class IMFile5TransferStateInfo(val path: String) : TransferStateInfo {

    constructor(fileTask: IMFileTask) : this(fileTask.filePath) {
        this.fileTask = fileTask
    }

    private var fileTask: IMFileTask? = null
    var offsetP: Long = 0L

    /**
     * Read from disk once at construction, so later changes in the file's length are not seen
     * here.
     */
    var totalSizeP: Long = File(path).length()

    override fun getOrgStateInfo(): Any? {
        return fileTask
    }

    override fun getFilePath(): String {
        return path
    }

    override fun getOffset(): Long {
        return fileTask?.offset ?: offsetP
    }

    override fun getTotalSize(): Long {
        return fileTask?.fileSize ?: totalSizeP
    }

    override fun getProcess(): Float {
        return fileTask?.process ?: (offsetP * 1F / totalSizeP)
    }
}
