/*
 * Room entity for table FileInfo, keyed by id with a fixed path, plus mutable columns tracking
 * md5, modification time, total size, bytes so far, state and error.
 */
package oss.upload.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FileInfo")
class FileInfo2 constructor(
    @ColumnInfo(name = "id") @PrimaryKey val id: String,

    @ColumnInfo(name = "path") val path: String
){

    /**
     * Columns after the constructor start as empty, zero or null, so a row can be built from just
     * id and path.
     */
    @ColumnInfo(name = "md5") var md5: String = ""

    @ColumnInfo(name = "modify") var modifyTime: Long = 0

    @ColumnInfo(name = "total") var totalSize: Long = 0

    @ColumnInfo(name = "sofar") var soFar: Long = 0

    @ColumnInfo(name = "state") var state: String? = null

    @ColumnInfo(name = "error") var error: String? = null
}
