/*
 * Declares the Retrofit endpoints of an object-storage service and the request and result bodies
 * they exchange: credential creation, existence checks, presigned download links, metadata,
 * multipart upload and expiry rules. Most request bodies take appId, bucket and certification
 * defaults from OssManager and CertManager, evaluated each time an instance is built, so those
 * values must be ready before any request is constructed. A multipart upload runs in order:
 * uploadInit returns an uploadid, uploadPart sends each chunk with that uploadId and a partNumber,
 * uploadPartList reports the stored parts, and uploadComplete submits the part list under the same
 * uploadid. Except uploadPart, which returns an empty Void body, every call wraps its payload in
 * BaseResult.
 */
package com.branoro.oss.rest

import com.branoro.oss.util.McFileMD5
import oss.client.OssManager
import oss.upload.db.UploadPartResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 接口协议列表
 */
interface RestApi {

    /**
     * 1 创建凭证
     */
    @POST("/v1/appmanager/certification/create")
    fun certification(@Body request: CertRequest): Call<BaseResult<CertResult>>

    /**
     * 1.1 创建凭证(请求实体)
     */
    data class CertRequest(var appId: String? = OssManager.defaultAppId(),
                           var expire: Int = 2 * 3600,
                           var acl: String? = "wr") {
        // The timestamp is taken once, when the object is built, and must be declared before
        // signature, because Kotlin runs body initializers top to bottom and signature reads ts.
        // Since ts and signature are body properties, they are left out of the data class equals,
        // hashCode, toString and componentN. A copy() call runs these initializers again, giving a
        // fresh ts and signature. Assigning appId after construction does not recompute the
        // signature, so the signed value keeps the constructor's appId.
        var ts: String = getTs()
        // 签名 = MD5(appId + ts + appKey)
        var signature: String = McFileMD5.getStrMd5(appId + ts + OssManager.getOssConfig().appSecret)
    }

    /**
     * 1.2 创建凭证(返回结果)
     */
    data class CertResult(var certification: String, var expire: Long)

    /**
     * 2 判断文件是否存在
     */
    @POST("/v1/appmanager/object/isexist")
    fun isExist(@Body isExistRequest: IsExistRequest): Call<BaseResult<IsExistResult>>

    /**
     * 2.1 判断文件是否存在(请求实体)
     */
    data class IsExistRequest(var `object`: String,
                              var isupdate: String = "0",
                              var appid: String = OssManager.defaultAppId(),
                              var bucket: String = OssManager.defaultBucket(),
                              var certification: String = CertManager.get()) {
        /**
         * Set at construction through getTs(), so two requests for the same object made at
         * different times still compare equal, because ts is outside the data class equals and
         * hashCode. Each copy() gets a new timestamp.
         */
        var ts: String = getTs()
    }

    /**
     * 2.2 判断文件是否存在(返回结果)
     */
    data class IsExistResult(val name: String, val size: Long, val createtime: String)

    /**
     * 3 获取文件下载地址
     */
    @POST("/v1/appmanager/object/get_presignedurl")
    fun downloadLink(@Body downloadLinkRequest: DownloadLinkRequest): Call<BaseResult<DownloadLinkResult>>

    /**
     * 3.1 获取文件下载地址(请求实体)
     */
    data class DownloadLinkRequest(var `object`: String,
                                   var appid: String = OssManager.defaultAppId(),
                                   var bucket: String = OssManager.defaultBucket(),
                                   var certification: String = CertManager.get(),
                                   var acl: String? = "private")

    /**
     * 3.2 获取文件下载地址(返回结果)
     */
    data class DownloadLinkResult(val url: String)

    /**
     * 4 获取文件元数据
     */
    @POST("/v1/appmanager/object/meta/get")
    fun getMetadata(@Body request: MetaDataRequest): Call<BaseResult<Map<String, Array<String>>>>

    /**
     * 4.1 获取文件元数据(请求实体)
     */
    data class MetaDataRequest(var appid: String = OssManager.defaultAppId(),
                               var bucket: String = OssManager.defaultBucket(),
                               var certification: String? = CertManager.get(),
                               var `object`: String?)

    /*********************************断点续传********************************/

    /**
     * 5 分段上传初始化
     */
    @POST("/v1/appmanager/multiupload/init")
    fun uploadInit(@HeaderMap headers: Map<String, String>,
                   @Body uploadInitRequest: UploadInitRequest): Call<BaseResult<UploadInitResult>>

    /**
     * 5.1 分段上传初始化(请求实体)
     */
    data class UploadInitRequest(var appid: String = OssManager.defaultAppId(),
                                 var bucket: String = OssManager.defaultBucket(),
                                 var certification: String = CertManager.get(),
                                 var `object`: String)

    /**
     * 5.2 分段上传初始化(返回结果)
     */
    data class UploadInitResult(var uploadid: String)

    /**
     * 6 分段上传
     */
    @PUT("/v1/oss/object/uploadpart/{appid}/{bucket}/{object}")
    fun uploadPart(@Header("certification") certification: String = CertManager.get(),
                   @Header("Date") date: String = gmtDate(),
                   @Path("appid") appid: String = OssManager.defaultAppId(),
                   @Path("bucket") bucket: String = OssManager.defaultBucket(),
                   @Path("object") `object`: String,
                   @Query("partNumber") partNumber: String,
                   @Query("uploadId") uploadId: String,
                   @Body byteArray: RequestBody): Call<Void>

    /**
     * 7 列出分段上传操作 (列出一个分段)
     */
    @POST("/v1/appmanager/multiupload/list ")
    fun uploadPartList(@Body uploadPartListRequest: UploadPartListRequest): Call<BaseResult<UploadPartListResult>>

    /**
     * 7.1 列出分段上传操作 (列出一个分段)(请求实体)
     */
    data class UploadPartListRequest(var appid: String = OssManager.defaultAppId(),
                                     var bucket: String = OssManager.defaultBucket(),
                                     var certification: String? = CertManager.get(),
                                     var `object`: String?,
                                     var uploadid: String?)

    /**
     * 7.2 列出分段上传操作 (列出一个分段)(返回结果)
     */
    data class UploadPartListResult(var parts: List<UploadPartResult>? = null)

    /**
     * 8 分段上传完成
     */
    @POST("/v1/appmanager/multiupload/complete")
    fun uploadComplete(@Body uploadCompleteRequest: UploadCompleteRequest): Call<BaseResult<Unit>>

    /**
     * 8.1 分段上传完成(请求实体)
     */
    data class UploadCompleteRequest(var appid: String = OssManager.defaultAppId(),
                                     var bucket: String = OssManager.defaultBucket(),
                                     var certification: String? = CertManager.get(),
                                     var `object`: String?,
                                     var uploadid: String?,
                                     var callback: String? = null,
                                     var callback_var: String? = null,
                                     var parts: List<UploadPartResult>? = null)

    /**
     * 9 设定文件过期时间
     */
    @POST("/v1/appmanager/lifecycle/set_expire")
    fun setExpire(@Body setExpireRequest: SetExpireRequest): Call<BaseResult<Unit>>

    /**
     * 9.1 设定文件过期时间 请求实体
     */
    data class SetExpireRequest(
            var appid: String = OssManager.defaultAppId(),
            var bucket: String = OssManager.defaultBucket(),
            var seqid: Int = 1,
            var activity: Int = 1,
            var expire_type: Int = 1,
            var deadline: String = "30",
            var prefix: String,
            var include_prefix: Boolean = true,
            var ts: String,
            var signature: String
    )

}
