/*
 * Carries out each upload step against the server: existence check, upload init, resume lookup,
 * part upload and completion. The public request picks an overload by the runtime type of the
 * request and throws IllegalArgumentException for any other type. Metadata calls go through
 * restApi, and part bytes go through tranApi. The existence check and the resume lookup catch
 * every Throwable and return false or null. Init, part and complete let server and IO errors reach
 * the caller.
 */
package com.branoro.oss.rest

import com.branoro.oss.internal.OssTaskNetwork
import com.branoro.oss.internal.OssUploadRequest
import com.branoro.oss.logger.Level
import oss.client.defaultChunkSize
import oss.upload.manager.UploadStatusManager
import oss.upload.split.BatchUploadRequest as CompleteRequest
import com.branoro.oss.internal.CheckFileExitsRequest as ExistRequest
import oss.upload.split.SplitUploadRequest as ObjectInfoRequest
import oss.upload.split.Response2 as OssResult
import oss.upload.split.PartUploadRequest as PartRequest
import oss.upload.split.SplitUploadRequest2 as UploadInitRequest
import oss.log.UploadLogger
import com.branoro.oss.model.UploadObjectInfo
import oss.util.FormatUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLEncoder

class BasicNetwork(val restClient: RestClient) : OssTaskNetwork {

    @Throws(ServerException::class, IOException::class)
    override fun request(request: OssUploadRequest<*>): OssResult<*> {
        // Each branch's smart cast selects the matching internal overload, so the call does not
        // come back into this method.
        return when (request) {
            is ExistRequest -> request(request)
            is UploadInitRequest -> request(request)
            is ObjectInfoRequest -> request(request)
            is PartRequest -> request(request)
            is CompleteRequest -> request(request)
            else -> throw IllegalArgumentException("Unsupported request")
        }
    }

    // One reusable read buffer per uploading thread
    private val bufferThreadMap = HashMap<Long, WeakReference<ByteArray>>()

    /**
     * Reads the part from the file into this thread's buffer and sends its first partSize bytes as
     * part partNumber. It returns the reply's ETag header, which may be null.
     */
    @Throws(IOException::class)
    internal fun request(request: PartRequest): OssResult<String?> {
        val thread = Thread.currentThread()
        val ref = bufferThreadMap[thread.id] ?: WeakReference(ByteArray(defaultChunkSize))
        var bytes: ByteArray? = ref.get()
        // A cleared weak reference means the buffer was collected, so a new one is allocated and
        // stored under the thread id.
        if (bytes == null) {
            bytes = ByteArray(defaultChunkSize)
            bufferThreadMap[thread.id] = WeakReference(bytes)
        }
        // The file is reopened for every part and positioned with skip(offset), so each part is
        // read on its own.
        FileInputStream(request.filePath).use { fis ->
            fis.skip(request.offset)
            fis.read(bytes)
        }
        val eTag: String? = restClient.tranApi.uploadPart(
            `object` = request.fileKey,
            partNumber = request.partNumber.toString(),
            uploadId = request.uploadId,
            byteArray = RequestBody.create(
                MediaType.parse("application/octet-stream"),
                bytes,
                0,
                request.partSize
            )
        ).execute().headers()["ETag"]
        UploadLogger.log(
            message = "分片上传 [${Thread.currentThread().name}] ${File(request.filePath).name} [${request.partNumber}]" + FormatUtils.formatSize(
                request.partSize
            ) + " 已使用内存:${(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024 * 1024)}M",
            level = Level.VERBOSE
        )
        return OssResult(
            data = eTag
        )
    }

    /**
     * Finds a saved upload for the file key in the object repo. If there is one, it asks the
     * server which parts it already holds and stores them on the record.
     */
    internal fun request(request: ObjectInfoRequest): OssResult<UploadObjectInfo?> {
        return try {
            val objectInfo = UploadStatusManager.objectRepo.fetchUploadObjectInfo(
                request.fileKey,
                request.bucket,
                request.appId
            )
            if (objectInfo != null) {
                val result = restClient.restApi.uploadPartList(
                    RestApi.UploadPartListRequest(
                        appid = objectInfo.appId,
                        bucket = objectInfo.bucket,
                        `object` = objectInfo.md5,
                        uploadid = objectInfo.uploadId
                    )
                ).execute().body()
                // The parts are replaced only on a successful reply; otherwise the record keeps
                // the parts it had.
                if (result?.isSuccess() == true) {
                    objectInfo.parts = result.data!!.parts
                }
            }
            OssResult(
                data = objectInfo
            )
        } catch (e: Throwable) {
            OssResult(
                data = null
            )
        }
    }

    /**
     * Starts a multipart upload, sending size, md5 key and the URL-encoded file name as x-amz-meta
     * headers. executeWithBaseResult turns a non-200 code into ServerException.
     */
    @Throws(ServerException::class, IOException::class)
    internal fun request(request: UploadInitRequest): OssResult<String> {
        val result = restClient.restApi.uploadInit(
            mapOf(
                "x-amz-meta-file-size" to request.totalSize.toString(),
                "x-amz-meta-file-md5" to request.fileKey,
                "x-amz-meta-file-name" to URLEncoder.encode(File(request.filePath).name, "UTF-8"),
                "x-amz-meta-platform" to "a",
                "x-amz-meta-from-user" to URLEncoder.encode("", "UTF-8")
            ),
            RestApi.UploadInitRequest(
                `object` = request.fileKey
            )
        ).executeWithBaseResult()
        // The !! throws if the body or uploadid is missing, so nothing is saved in that case.
        val uploadId = result.body()?.data?.uploadid!!
        // Saved before any part is sent so an interrupted upload can go on with the same uploadid.
        UploadStatusManager.saveUploadInfo(uploadId, request)
        return OssResult(
            data = uploadId
        )
    }

    /**
     * Asks whether the object already exists, with isupdate set to "1" when exDateline is true. A
     * null body or any exception yields false.
     */
    internal fun request(request: ExistRequest): OssResult<Boolean> {
        return try {
            val result = restClient.restApi.isExist(
                RestApi.IsExistRequest(
                    `object` = request.fileKey,
                    isupdate = if (request.exDateline) "1" else "0"
                )
            ).execute().body()
            OssResult(
                data = if (result != null) {
                    result.isSuccess()
                } else {
                    false
                }
            )
        } catch (e: Throwable) {
            OssResult(
                data = false
            )
        }
    }

    /**
     * Asks the server to merge the parts under uploadId, using the part map's values in iteration
     * order. The body is ignored: a non-200 code throws, and otherwise the result is true.
     */
    @Throws(ServerException::class, IOException::class)
    internal fun request(request: CompleteRequest): OssResult<Boolean> {
        restClient.restApi.uploadComplete(
            RestApi.UploadCompleteRequest(
                `object` = request.fileKey,
                uploadid = request.uploadId,
                parts = request.parts.values.toList()
            )
        ).executeWithBaseResult().body()
        return OssResult(
            data = true
        )
    }
}
