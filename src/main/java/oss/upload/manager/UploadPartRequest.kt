/*
 * Describes one chunk to send: its number, its size, its start offset in the file, the stream to
 * read it from and the target app and bucket.
 */
package oss.upload.manager

import java.io.InputStream

/**
 * 单个分块的上传请求
 */
data class UploadPartRequest(
    var partNumber:Int, var partSize:Int, var uploadId:String,
    var offset:Long, var inputStream: InputStream,
    var appId:String, var bucket:String,var mainUploadId:String?=null,var isLastPart:Boolean=false
){
    override fun toString(): String {
        return "OssFilePartRequest(partNumber=$partNumber, partSize=$partSize, uploadId=$uploadId, offset=$offset, inputStream=$inputStream, appId=$appId, bucket=$bucket, mainUploadId=$mainUploadId, isLastPart=$isLastPart)"
    }
}
