package com.branoro.oss.api

import com.branoro.oss.internal.OssTaskQueue
import com.branoro.utils.BuildConfigHelper
import oss.client.OssConfig
import oss.client.OssManager

/**
 * The OSS client as the transfer layer names it; it shares OssManager's settings and queues.
 */
object OssSDK {

    val ossConfig: OssConfig
        @JvmName("currentOssConfig") get() = OssManager.getOssConfig()

    @JvmStatic
    fun getOssConfig(): OssConfig = OssManager.getOssConfig()

    fun isDebug(): Boolean = BuildConfigHelper.booleanV("DEBUG", false)

    @JvmStatic
    fun newRequestQueue(): OssTaskQueue = OssManager.createTaskQueue()

    @JvmStatic
    fun getDownloadHeaders(): Map<String, String> = OssManager.buildAuthHeaders()

    @JvmStatic
    fun getDownloadLink(id: String, appId: String, bucket: String): String {
        return "${ossConfig.transferUrl}/v1/oss/object/download/$appId/$bucket/$id"
    }
}
