/*
 * Room entity for table uploadObjectInfo, one row per object key (the id primary key), storing the
 * upload id, appId, bucket, md5, file path and part size of an upload.
 */
package oss.upload.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 每次信息列表
 */
@Entity(tableName = "uploadObjectInfo")
data class UploadObjectInfo constructor(
    /**
     * objectId
     */
    @ColumnInfo(name = "uploadId") var uploadId: String,

    /**
     * 平台appId
     */
    @ColumnInfo(name = "appId") var appId: String,

    /**
     * 上传时的bucket
     */
    @ColumnInfo(name = "bucket")  var bucket: String,

    /**
     * objectKey
     */
    @ColumnInfo(name = "id") @PrimaryKey var id: String,

    /**
     * 文件md5
     */
    @ColumnInfo(name = "md5") var md5: String,

    /**
     * 文件地址
     */
    @ColumnInfo(name = "filePath") var filePath: String,

    @ColumnInfo(name = "partSize") var partSize: Long,
){

    @Ignore
    var parts: List<PartsBean>? = null

}
