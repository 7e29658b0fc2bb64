package com.branoro.oss.api

import java.io.File

/**
 * State of one file upload as the transfer layer sees it: bytes the server holds (offset), the
 * file size, and whether it finished.
 */
open class OssUploadTaskInfo(
    var filePath: String,
    var bucket: String,
    var appId: String,
    var id: String
) {
    var offset: Long = 0
    var fileSize: Long = File(filePath).length()
    var success: Boolean = false
}
