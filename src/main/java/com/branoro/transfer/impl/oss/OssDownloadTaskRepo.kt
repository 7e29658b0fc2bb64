package com.branoro.transfer.impl.oss

import com.branoro.oss.model.OssFileInfo as FileInfo2

interface OssDownloadTaskRepo {
    fun saveTask(
        id: String,
        md5: String,
        path: String,
        soFar: Long,
        total: Long,
        state: String,
        e: Throwable? = null,
    )

    fun fetch(id: String): FileInfo2?

    fun fetchPath(id: String): String?

    fun remove(id: String)
}
