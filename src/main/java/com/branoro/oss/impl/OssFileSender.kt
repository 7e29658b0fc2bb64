/*
 * Runs a multipart upload of a local file. upload either gets a new upload id from the server or
 * resumes with the id in a stored UploadObjectInfo. startUpload then reads the file part by part
 * and sends the parts concurrently, and uploadComplete2 sends the collected part list.
 * UploadPartCache, keyed by the file's md5, is the shared state: parts recorded there are skipped
 * on a later run, and their sizes are summed to decide whether the whole file arrived.
 * UploadStatusManager is told of start, progress, success and failure under the same md5. Every
 * network call here blocks the calling thread.
 */
package com.branoro.oss.impl

import com.branoro.oss.rest.BaseResult
import com.branoro.oss.rest.RestApi
import com.branoro.oss.rest.RestClient
import com.branoro.oss.rest.executeWithBaseResult

import oss.client.OssUploadRequest2
import oss.upload.manager.UploadPartCache
import oss.upload.manager.UploadPartRequestFactory
import oss.upload.manager.UploadStatusManager
import oss.log.UploadLogger
import com.branoro.oss.model.UploadObjectInfo
import oss.upload.db.UploadPartResult
import oss.util.FormatUtils

import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.MediaType
import okhttp3.RequestBody

class OssFileSender {
    /**
     * 上传初始化
     */
    private fun uploadInit(ossUploadRequest: OssUploadRequest2): String {
        val f = File(ossUploadRequest.filePath)
        var fileName = f.name
        // The name travels in an HTTP header, so it is URL-encoded. For example, "my file.txt"
        // becomes "my+file.txt".
        fileName = URLEncoder.encode(fileName, "UTF-8")
        val restApi = RestClient.instance.restApi
        val fromUser = ossUploadRequest.fromUser
        // A null fromUser is sent as an empty encoded string rather than omitting the header.
        val header = mapOf(
            "x-amz-meta-file-size" to ossUploadRequest.fileSize.toString(),
            "x-amz-meta-file-md5" to ossUploadRequest.md5,
            "x-amz-meta-file-name" to fileName,
            "x-amz-meta-platform" to "a",
            "x-amz-meta-from-user" to URLEncoder.encode(fromUser ?: "", "UTF-8")
        )

        // The md5 is the object key here and again for every part and for completion, so all three
        // calls refer to the same object.
        val params = RestApi.UploadInitRequest(`object` = ossUploadRequest.md5)

        val baseResult = restApi.uploadInit(header, params).executeWithBaseResult().body()
        val initResult = baseResult?.data
        // A missing body, data or uploadid throws a NullPointerException, which upload catches and
        // reports as a failure.
        return initResult?.uploadid!!
    }

    fun checkExist(id: String, md5: Boolean = false): BaseResult<RestApi.IsExistResult>? {
        val restApi = RestClient.instance.restApi
        // The md5 flag is sent as the string "1" or "0".
        val isExistRequest = RestApi.IsExistRequest(id, if (md5) "1" else "0")
        val call = restApi.isExist(isExistRequest)
        val execute = call.execute()
        // Retrofit gives a null body for a non-2xx response, so callers must handle null.
        return execute.body()
    }

    /**
     * 上传完成
     */
    private fun uploadComplete2(s: String, ossUploadRequest: OssUploadRequest2) {
        val restApi = RestClient.instance.restApi
        // The part list comes from the cache, so this must run only after every part has been
        // recorded.
        val params = RestApi.UploadCompleteRequest(`object` = ossUploadRequest.md5, uploadid = s, parts = UploadPartCache.getParts(ossUploadRequest.md5))
        restApi
            .uploadComplete(params)
            .executeWithBaseResult()
            .body()
        // Success is reported once the completion call returns without throwing.
        UploadStatusManager.succeed(ossUploadRequest.md5)
    }

    /**
     * 分片并发上传，全部分片结束后返回
     */
    private fun startUpload(uploadPartRequestFactory: UploadPartRequestFactory) {
        // runBlocking returns only after every launched child coroutine has finished, so upload
        // continues only when all parts are done.
        runBlocking {
            val id = uploadPartRequestFactory.request.md5
            // Once UploadStatusManager no longer holds a state for id, no further parts are
            // launched, though parts already launched keep running.
            while (UploadStatusManager.hasFileState(id) && uploadPartRequestFactory.hasRemaining()) {
                val request = uploadPartRequestFactory.next()
                launch(Dispatchers.IO) {
                    // Parts already cached, for example from an earlier run with the same md5, are
                    // not re-sent but still count toward progress.
                    if (!UploadPartCache.hasPart(id, request.partNumber)) {
                        // Each running coroutine holds one whole part in memory.
                        val byteArray: ByteArray = ByteArray(request.partSize)

                        val randomAccessFile = FileInputStream(uploadPartRequestFactory.request.filePath)

                        randomAccessFile.skip(request.offset)
                        randomAccessFile.read(byteArray)

                        randomAccessFile.close()

                        val restApi = RestClient.instance.tranApi
                        val partNumber = request.partNumber.toString()
                        val uploadPartRequest: RequestBody =
                            RequestBody.create(MediaType.parse("application/octet-stream"), byteArray)
                        val partKey: String = uploadPartRequestFactory.request.md5
                        // Each part goes to the uploadid that init returned.
                        val uploadid: String = uploadPartRequestFactory.uploadId
                        val call = restApi.uploadPart(
                            `object` = partKey,
                            partNumber = partNumber,
                            uploadId = uploadid,
                            byteArray = uploadPartRequest
                        )
                        val partResponse = call.execute()

                        // The server's ETag is kept with the part for the completion request.
                        val _etag = partResponse.headers().get("ETag")
                        // A failed part is not cached, so the size sum in upload falls short and
                        // the upload is failed instead of completed.
                        if (partResponse.isSuccessful) {
                            UploadPartCache.addPart(id, UploadPartResult(request.partNumber.toString(), request.partSize, _etag))
                        }
                        val s = "${File(uploadPartRequestFactory.request.filePath).name}(${FormatUtils.formatSize(uploadPartRequestFactory.request.fileSize)})"
                        UploadLogger.log(
                            "分片上传 [${Thread.currentThread().name}] $s [${request.partNumber}]${FormatUtils.formatPartSize(request.partSize)} 已使用内存:${(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024 * 1024)}M"
                        )
                    }
                    // Progress is reported for every part, whether it was skipped, sent or
                    // rejected.
                    UploadStatusManager.progress(uploadPartRequestFactory.request.md5)
                }
            }
        }
    }

    /**
     * Asks the server which parts it already holds for an earlier upload id, using the appid and
     * bucket stored in uploadObjectInfo.
     */
    fun listUploadParts(uploadObjectInfo: UploadObjectInfo): BaseResult<RestApi.UploadPartListResult>? {
        val restApi = RestClient.instance.restApi
        val listPartsRequest = RestApi.UploadPartListRequest(
            appid = uploadObjectInfo.appId,
            bucket = uploadObjectInfo.bucket,
            `object` = uploadObjectInfo.md5,
            uploadid = uploadObjectInfo.uploadId
        )
        val call = restApi.uploadPartList(listPartsRequest)
        val execute = call.execute()
        return execute.body()
    }
    /**
     * 直传文件
     */
    fun upload(ossUploadRequest: OssUploadRequest2, c: UploadObjectInfo? = null) {
        val id = ossUploadRequest.md5
        try {
            // On resume, the upload id and extraInfo come from c and init is skipped.
            var uploadid: String? = c?.uploadId
            c?.let {
                ossUploadRequest.extraInfo = it.extraInfo
            }
            if(c == null) {
                uploadid = uploadInit(ossUploadRequest = ossUploadRequest)
                // Records the request under the newly issued upload id.
                UploadStatusManager.saveUploadRequest(uploadid, ossUploadRequest)
            }
            UploadStatusManager.start(id)
            val uploadPartRequestFactory = UploadPartRequestFactory(uploadid!!, ossUploadRequest)
            startUpload(uploadPartRequestFactory)
            // For example, with a 10 MB file in two 5 MB parts, both parts succeeding gives 10 MB
            // and completion proceeds. If one part failed, the sum is 5 MB and the upload fails
            // here.
            val tranSize = UploadPartCache.sumPartSizes(id)

            if (tranSize != uploadPartRequestFactory.request.fileSize) {
                UploadStatusManager.fail(
                    id,
                    RuntimeException("upload tranSize($tranSize) != totalSize(${uploadPartRequestFactory.request.fileSize}) !!")
                )
                return
            }
            val s = "${File(ossUploadRequest.filePath).name}(${FormatUtils.formatSize(ossUploadRequest.fileSize)})"
            UploadLogger.log(
                "上传完成 [${Thread.currentThread().name}]  $s ${FormatUtils.formatSize(tranSize)} 已使用内存:${(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024 * 1024)}M"
            )
            uploadComplete2(uploadPartRequestFactory.uploadId, uploadPartRequestFactory.request)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including a null upload id from init or an I/O error, ends the upload
            // as failed for this md5.
            UploadStatusManager.fail(id, e)
        }
    }

}
