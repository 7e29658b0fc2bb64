/*
 * An OSS transfer request whose host and bucket default to the global OSS config.
 */
package app.download

import app.filetransfer.TransferRequest
import oss.client.OssManager

public // 限制外部实例化
class OssFileParams
internal constructor(private val host: String? = null, private val bucket: String? = null) : TransferRequest() {

    fun getHost() = host ?: OssManager.getOssConfig().host
    fun getBucket() = bucket ?: OssManager.getOssConfig().bucket
    // taskId must be set first; otherwise `!!` throws NullPointerException.
    fun getUrl(): String = OssManager.getObjectUrl(taskId!!, getHost(), getBucket())
}
