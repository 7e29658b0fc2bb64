package app.download

import com.branoro.transfer.TransferStateInfo
import oss.client.UploadFileState

/**
 * An OSS upload's state (UploadFileState) as the transfer listeners receive it: bytes the server
 * holds of the file's size.
 */
class UploadTaskStateInfo(private val fileState: UploadFileState) : TransferStateInfo {

    override fun getOrgStateInfo(): Any = fileState

    override fun getFilePath(): String = fileState.filePath

    override fun getOffset(): Long = fileState.uploadedSize

    override fun getTotalSize(): Long = fileState.totalSize

    override fun getProcess(): Float = fileState.uploadedSize * 1f / fileState.totalSize
}
