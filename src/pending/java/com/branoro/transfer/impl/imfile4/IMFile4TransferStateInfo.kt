/*
 * Adapts an IM FileStateInfo to TransferStateInfo, reading every property live from the wrapped
 * object, with fileSize as totalSize and processF as process; orgStateInfo returns the wrapped
 * object itself.
 */
package com.branoro.transfer.impl.imfile4

import com.drarezo.im.api.model.FileStateInfo
import com.branoro.transfer.TransferStateInfo

internal class IMFile4TransferStateInfo(private val fileStateInfo: FileStateInfo) : TransferStateInfo {
    override val orgStateInfo: Any
        get() = fileStateInfo

    override val filePath: String
        get() = fileStateInfo.filePath

    override val offset: Long
        get() = fileStateInfo.offset

    override val totalSize: Long
        get() = fileStateInfo.fileSize

    override val process: Float
        get() = fileStateInfo.processF

}
