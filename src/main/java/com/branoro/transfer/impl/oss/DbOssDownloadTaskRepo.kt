/*
 * Persists OSS download task records through the OssRepository singleton, which is fetched from
 * the stored context on every call. saveTask writes a complete OssFileInfo record, and the other
 * methods read or delete that record by id.
 */
package com.branoro.transfer.impl.oss

import android.content.Context

import com.branoro.oss.db.OssRepository

import com.branoro.oss.model.OssFileInfo

class DbOssDownloadTaskRepo(context: Context) : OssDownloadTaskRepo {
    private val appContext = context

    override fun fetchPath(id: String): String? {
        return OssRepository.getInstance(appContext).query(id)?.path
    }

    override fun remove(id: String) {
        OssRepository.getInstance(appContext).delete(id)
    }

    override fun saveTask(
        id: String,
        md5: String,
        path: String,
        soFar: Long,
        total: Long,
        state: String,
        e: Throwable?,
    ) {
        // Each save stamps modify with the current time and keeps only the throwable's message, so
        // a null e or a message-less throwable stores a null error.
        OssRepository.getInstance(appContext).insert(
            OssFileInfo(id, path).apply {
                modify = System.currentTimeMillis()
                this.md5 = md5
                this.soFar = soFar
                this.total = total
                this.state = state
                error = e?.message
            }
        )
    }

    override fun fetch(id: String): OssFileInfo? {
        return OssRepository.getInstance(appContext).query(id)
    }
}
