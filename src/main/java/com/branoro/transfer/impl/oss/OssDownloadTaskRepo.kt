/*
 * Contract for keeping download task progress by id: saveTask records state, sizes and an optional
 * error, while fetch, fetchPath and remove read or drop it.
 */
package com.branoro.transfer.impl.oss

import com.branoro.oss.model.OssFileInfo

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

    fun fetch(id: String): OssFileInfo?

    fun fetchPath(id: String): String?

    fun remove(id: String)
}
