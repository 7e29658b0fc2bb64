/*
 * Keeps upload object records in a thread-safe in-memory map, keyed by one string made from appId,
 * bucket and id. Save, fetch and remove all build their key through the same key helper.
 */
package com.branoro.oss.impl

import com.branoro.oss.model.UploadObjectInfo
import com.branoro.oss.repo.ObjectRepo

import java.util.concurrent.ConcurrentHashMap

class OssSimpleObjectRepo : ObjectRepo {
    private val map = ConcurrentHashMap<String, UploadObjectInfo>()
    override fun saveUploadObjectInfo(uploadObjectInfo: UploadObjectInfo) {
        // Saving a record whose appId, bucket and id match an existing one replaces that record.
        map[key(uploadObjectInfo)] = uploadObjectInfo
    }

    override fun fetchUploadObjectInfo(id: String, bucket: String, appId: String): UploadObjectInfo? {
        val key = key(id, bucket, appId)
        return map.get(key)
    }

    override fun removeUploadObjectInfo(id: String, bucket: String, appId: String) {
        val key = key(id, bucket, appId)
        map.remove(key)
    }

    /**
     * The parts are joined with hyphens in appId-bucket-id order, so appId "app", bucket "img" and
     * id "42" give "app-img-42".
     */
    private fun key(id: String, bucket: String, appId: String) = "${appId}-${bucket}-${id}"
    private fun key(uploadObjectInfo: UploadObjectInfo) = key(uploadObjectInfo.id, uploadObjectInfo.bucket, uploadObjectInfo.appId)
}
