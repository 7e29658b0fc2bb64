/*
 * Stores, removes and looks up saved upload records by md5 or id, plus bucket and app id.
 */
package com.branoro.oss.repo

import com.branoro.oss.model.UploadObjectInfo

interface ObjectRepo {

    fun saveUploadObjectInfo(objectInfo: UploadObjectInfo)

    fun removeUploadObjectInfo(
        id: String,
        bucket: String,
        appId: String
    )

    fun fetchUploadObjectInfo(
        md5: String,
        bucketName: String,
        appId: String
    ): UploadObjectInfo?

}
