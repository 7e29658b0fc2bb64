package app.transfer.imfile.task

import com.drarezo.im.api.model.FileStateInfo
import com.branoro.transfer.TransferStateInfo

/**
 * Presents the SDK's FileStateInfo as a TransferStateInfo by reading through to it. Nothing is
 * copied, so values follow the wrapped object.
 */
class FileStateInfoAdapter(val fileStateInfo: FileStateInfo) : TransferStateInfo {
    override val filePath: String
        get() = fileStateInfo.filePath

    override val offset: Long
        get() = fileStateInfo.offset

    override val orgStateInfo: Any
        get() = fileStateInfo

    override val process: Float
        get() = fileStateInfo.processF

    override val totalSize: Long
        get() = fileStateInfo.fileSize
}
