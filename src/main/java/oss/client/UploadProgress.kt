@file:JvmName("UploadProgress")

package oss.client

import com.branoro.oss.internal.OssUploadRequest
import oss.upload.split.PartUploadRequest

/**
 * Bytes of the file the server holds once this part is in: the parts of its upload that have an
 * ETag, plus this one.
 */
internal fun PartUploadRequest.uploadedBytes(): Long {
    val parts = completeRequest.parts
    var size = parts.values.filter { it.etag != null }.sumOf { it.size.toLong() }
    if (parts[partNumber.toString()]?.etag == null) size += partSize
    return size
}

/**
 * Requests of one upload share the tag of the request that started it.
 */
internal fun OssUploadRequest<*>.sameUpload(root: OssUploadRequest<*>): Boolean = tag === root.tag
