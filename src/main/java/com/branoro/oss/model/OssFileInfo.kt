/*
 * Room entity for the FileInfo table: one row per file, keyed by id, holding its path, checksum
 * and upload progress.
 */
package com.branoro.oss.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FileInfo")
class OssFileInfo(@PrimaryKey @ColumnInfo(name = "id") val id: String,
                  @ColumnInfo(name = "path") val path: String) {
    /**
     * Defaults of empty and zero let a row be built from id and path alone.
     */
    @ColumnInfo(name = "md5")
    var md5: String = ""

    @ColumnInfo(name = "modify")
    var modify: Long = 0//修改时间

    @ColumnInfo(name = "sofar")
    var soFar: Long = 0//已上传大小

    @ColumnInfo(name = "total")
    var total: Long = 0//文件总大小

    /**
     * State and error are nullable, so a row may have neither recorded.
     */
    @ColumnInfo(name = "state")
    var state: String? = null//上传状态

    @ColumnInfo(name = "error")
    var error: String? = null//错误日志
}
