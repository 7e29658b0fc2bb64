/*
 * Keeps upload object info in memory, keyed by app id, bucket and id joined into one string.
 * Fetch, remove and save all build that key the same way, so an entry is found only with the exact
 * triple it was saved under.
 */
package oss.upload.manager

import com.branoro.oss.repo.ObjectRepo
import com.branoro.oss.model.UploadObjectInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 简单字典作为上传信息的缓存
 */
internal class UploadObjectInfoRepo : ObjectRepo {

    /**
     * 以appId-bucket-taskId为键
     */
    private val infosById = ConcurrentHashMap<String, UploadObjectInfo>()

    private fun buildKeyFor(uploadObjectInfo: UploadObjectInfo): String{
        return buildKey(uploadObjectInfo.id, uploadObjectInfo.bucket, uploadObjectInfo.appId)
    }

    private fun buildKey(id: String, bucket: String, appId: String): String{
        // For appId "a", bucket "b" and id "c", the key is "a-b-c".
        return "$appId-$bucket-$id"
    }

    override fun fetchUploadObjectInfo(id: String, bucket: String, appId: String): UploadObjectInfo? {
        val objectKey = buildKey(id, bucket, appId)
        return infosById[objectKey]
    }

    override fun removeUploadObjectInfo(id: String, bucket: String, appId: String) {
        infosById.remove(buildKey(id, bucket, appId))
    }

    override fun saveUploadObjectInfo(uploadObjectInfo: UploadObjectInfo) {
        // Saving again with the same triple replaces the earlier entry.
        infosById[buildKeyFor(uploadObjectInfo)] = uploadObjectInfo
    }

}
