package oss.client

import com.branoro.oss.internal.OssTaskQueue
import com.branoro.oss.logger.FileLog
import com.branoro.oss.logger.LogPrinter
import com.branoro.oss.repo.ObjectRepo
import com.branoro.oss.rest.BasicNetwork
import com.branoro.oss.rest.CertManager
import com.branoro.oss.rest.RestClient
import oss.upload.manager.UploadStatusManager

/**
 * Entry of the OSS upload client: its settings, where upload sessions are kept (for resuming),
 * the log printer, and the queues that run chunked uploads.
 */
object OssManager {

    @Volatile
    private var ossConfig = OssConfig()

    @JvmStatic
    fun getOssConfig(): OssConfig = ossConfig

    @JvmStatic
    fun setOssConfig(config: OssConfig) {
        ossConfig = config
    }

    @JvmStatic
    fun setObjectRepo(repo: ObjectRepo) {
        UploadStatusManager.objectRepo = repo
    }

    @JvmStatic
    fun setLogPrinter(printer: LogPrinter?) {
        FileLog.setPrinter(printer)
    }

    /**
     * A started queue whose workers send the requests to the OSS servers.
     */
    @JvmStatic
    fun createTaskQueue(): OssTaskQueue {
        val queue = OssTaskQueue(BasicNetwork(RestClient.instance))
        queue.start()
        return queue
    }

    @JvmStatic
    fun getObjectUrl(id: String, appId: String, bucket: String): String {
        return UploadStatusManager.buildObjectUrl(id, appId, bucket)
    }

    /**
     * Downloads from the transfer server carry the current certification.
     */
    @JvmStatic
    fun buildAuthHeaders(): Map<String, String> {
        return mapOf("certification" to CertManager.get())
    }

    @JvmStatic
    fun defaultAppId(): String = getDefaultAppKey()

    @JvmStatic
    fun defaultBucket(): String = getDefaultAppName()
}
