/*
 * Carries one part of a multipart upload: its number, size and byte offset, the stream to read,
 * the upload ids, the target app and bucket, and whether it is the last part.
 */
package com.branoro.oss.impl

import java.io.InputStream

data class OssFilePartRequest(var partNumber: Int,
                              var partSize: Int,
                              var uploadId: String,
                              var offset: Long,
                              var inputStream: InputStream,
                              var appId: String,
                              var bucket: String,
                              var mainUploadId: String? = null,//父uploadId
                              var isLastPart: Boolean = false
)
