package oss.client

/**
 * OSS settings: the REST server (init, part list, complete), the transfer server (part upload and
 * download), the platform app key/secret and the bucket. Transfer fills it from the stored
 * "oss_config" JSON.
 */
class OssConfig {
    // rest_url
    var serverUrl: String = ""
    // trans_url
    var downloadUrl: String = ""
    // oss_appId
    var appKey: String = ""
    // oss_appkey
    var appSecret: String = ""
    // oss_bucket
    var appName: String = ""
    // key of the encrypted upload database
    var passphrase: String? = null

    val appId: String
        get() = appKey

    val host: String
        get() = appKey

    val bucket: String
        get() = appName

    val bucketId: String
        get() = appName

    val transferUrl: String
        get() = downloadUrl

    fun getBaseUrl(): String = downloadUrl
}
