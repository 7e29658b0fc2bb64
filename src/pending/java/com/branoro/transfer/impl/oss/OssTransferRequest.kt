/*
 * Upload request whose app and bucket ids fall back to OssSDK.ossConfig when the constructor
 * received null, checked again on every read.
 */
package com.branoro.transfer.impl.oss

import com.branoro.oss.api.OssSDK
import com.branoro.transfer.TransferRequest

/**
 * 文件上传请求
 */
class OssTransferRequest(appId: String?, bucketId: String?) : TransferRequest() {

    private val rawAppId: String? = appId
    private val rawBucketId: String? = bucketId

    /**
     * Throws if id is still null.
     */
    val downloadLink: String
        get() = OssSDK.getDownloadLink(this.id!!, appId, bucketId)

    val appId: String
        get() = rawAppId ?: OssSDK.ossConfig.appId

    val bucketId: String
        get() = rawBucketId ?: OssSDK.ossConfig.bucket

}
