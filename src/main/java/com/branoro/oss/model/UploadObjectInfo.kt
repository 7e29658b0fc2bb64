/*
 * Room entity for the uploadObjectInfo table, keyed by id, recording an upload's uploadId, appId,
 * bucket, md5, file path and part size.
 */
package com.branoro.oss.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import oss.upload.db.UploadPartResult

@Entity(tableName = "uploadObjectInfo")
data class UploadObjectInfo(@ColumnInfo(name = "uploadId") var uploadId: String,
                            @ColumnInfo(name = "appId") var appId: String,
                            @ColumnInfo(name = "bucket") var bucket: String,
                            @PrimaryKey @ColumnInfo(name = "id") var id: String,
                            @ColumnInfo(name = "md5") var md5: String,
                            @ColumnInfo(name = "filePath") var filePath: String,
                            @ColumnInfo(name = "partSize") var partSize: Long) {
    /**
     * Room ignores this field, so parts are never stored and a row loaded from the table has them
     * null.
     */
    @Ignore
    var parts: List<UploadPartResult>? = null

    /**
     * Both ignored fields sit in the class body, so this data class's equals and hashCode leave
     * them out.
     */
    @Ignore
    var extraInfo: String? = null
}
