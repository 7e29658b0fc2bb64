/*
 * Adapts an OssUploadTaskInfo to TransferStateInfo, with each getter reading the wrapped object
 * live rather than a snapshot.
 */
package com.branoro.transfer.impl.oss

import com.branoro.oss.api.OssUploadTaskInfo
import com.branoro.transfer.TransferStateInfo

class OssUploadTransferStateInfo(val uploadTaskInfo: OssUploadTaskInfo) : TransferStateInfo {

    override fun getOrgStateInfo(): Any {
        return uploadTaskInfo
    }

    override fun getFilePath(): String {
        return uploadTaskInfo.filePath
    }

    override fun getOffset(): Long {
        return uploadTaskInfo.offset
    }

    override fun getTotalSize(): Long {
        return uploadTaskInfo.fileSize
    }

    override fun getProcess(): Float {
        // Float ratio of bytes sent, e.g. offset 512 of 2048 gives 0.25; a zero fileSize yields
        // NaN or Infinity.
        return uploadTaskInfo.offset * 1f / uploadTaskInfo.fileSize
    }
}
