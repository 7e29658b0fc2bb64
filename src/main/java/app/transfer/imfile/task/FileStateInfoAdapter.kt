/*
 * Exposes an IM FileStateInfo through the TransferStateInfo interface by reading each value
 * straight from the wrapped object, which getOrgStateInfo hands back unchanged.
 */
package app.transfer.imfile.task

import com.drarezo.im.api.model.FileStateInfo
import com.branoro.transfer.TransferStateInfo

class FileStateInfoAdapter(val fileStateInfo: FileStateInfo) : TransferStateInfo {
    override fun getFilePath(): String = fileStateInfo.filePath

    override fun getOffset(): Long = fileStateInfo.offset

    override fun getOrgStateInfo(): Any = fileStateInfo

    override fun getProcess(): Float = fileStateInfo.processF

    override fun getTotalSize(): Long = fileStateInfo.fileSize
}
