/*
 * Retrofit interface for IM-side data: extended user and group info, signatures, photo uploads,
 * access checks and roaming message queries. Most methods return RxJava Observables of the shared
 * Result wrapper. getPersonalExtInfo2 hits the same endpoint as getPersonalExtInfo but returns a
 * Call, which the caller executes or enqueues itself. Form endpoints send @Field values. The photo
 * uploads are multipart, with text values wrapped in RequestBody and the file as a
 * MultipartBody.Part. Both roaming calls send the same identifying fields (fId, appKey, sId,
 * sIdType, type, subType, toAppKey); the message query adds beginId and a max count.
 */
package com.branoro.rest;

import com.drarezo.http.result.Result;
import com.drarezo.im.api.model.IMMessage;
import com.branoro.model.ContactAccess;
import com.branoro.rest.result.AttachmentInfo;
import com.branoro.rest.result.EmpExtInfo;
import com.branoro.rest.result.GroupExtInfo;
import com.branoro.rest.result.PhoneInfo;
import com.branoro.rest.result.QueryRoamingMessageCountWithUidResult;
import com.branoro.rest.result.VCardExtInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every relative path is resolved against the base URL of the Retrofit instance that creates the
 * proxy. The personal ext-info calls here use emp/getExtInfoV2 and the EmpExtInfo type from the
 * result package, not the organization client's emp/getExtInfo.
 */
public interface RxImRestClient {
    /**
     * 获取个人扩展信息
     *
     * @param appKey
     * @param uid
     * @return
     */
    @GET("emp/getExtInfoV2")
    Observable<com.drarezo.http.result.Result<com.branoro.rest.result.EmpExtInfo>> getPersonalExtInfo(@Query("appKey") String appKey, @Query("uidToGet") String uid);

    /**
     * 获取个人扩展信息
     *
     * @param appKey
     * @param uid
     * @return
     */
    @GET("emp/getExtInfoV2")
    Call<com.drarezo.http.result.Result<com.branoro.rest.result.EmpExtInfo>> getPersonalExtInfo2(@Query("appKey") String appKey, @Query("uidToGet") String uid);

    /**
     * 获取群扩展信息
     *
     * @param appKey
     * @param teamId
     * @return
     */
    @GET("group/getExtInfo")
    Observable<com.drarezo.http.result.Result<com.branoro.rest.result.GroupExtInfo>> getTeamExtInfo(@Query("appKey") String appKey, @Query("teamId") String teamId);


    /**
     * 根据电话号码查询归属地信息
     *
     * @param phoneNumbers 电话号码
     * @return
     */
    @Deprecated
    @GET("phonearea/getPhoneInfoByNumbers")
    Observable<com.drarezo.http.result.Result<List<PhoneInfo>>> getPhoneInfoByNumbers(@Query("number") String phoneNumbers);

    /**
     * 设置签名
     *
     * @param appKey
     * @param uid
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("emp/updateSign")
    Observable<com.drarezo.http.result.Result<String>> updatePersonalSign(@Field("appKey") String appKey, @Field("uid") String uid, @Field("sign") String sign);

    /**
     * 修改群头像
     *
     * @param appKey
     * @param teamId
     * @param file
     * @return
     */
    @Multipart
    @POST("group/uploadPhoto")
    Observable<com.drarezo.http.result.Result<GroupExtInfo>> uploadGroupPhoto(@Part("appKey") RequestBody appKey, @Part("teamId") RequestBody teamId,
                                                                               @Part MultipartBody.Part file);

    /**
     * Uploads a personal photo, with appKey and uid sent as named parts. The unnamed file part
     * must be a MultipartBody.Part, which carries its own form-data name. The result holds
     * AttachmentInfo, while the group upload returns GroupExtInfo.
     */
    @Multipart
    @POST("emp/uploadPhoto")
    Observable<com.drarezo.http.result.Result<AttachmentInfo>> uploadPersonalPhoto(@Part("appKey") RequestBody appKey, @Part("uid") RequestBody uid,
                                                                                    @Part MultipartBody.Part file);

    /**
     * 查看用户详细信息的权限
     *
     * @return
     */
    @GET("emp/checkUserDetailAccess")
    Observable<com.drarezo.http.result.Result<VCardExtInfo>> checkUserDetailAccess(@Query("uid") String uid, @Query("appKey") String appKey, @Query("accessUid") String accessId);


    /**
     * 获取用户权限
     *
     * @param appKey
     * @param uid
     * @return
     */
    @Deprecated
    @GET("access/getUserAccessList")
    Observable<com.drarezo.http.result.Result<List<ContactAccess>>> getUserAccessList(@Query("appKey") String appKey, @Query("uid") String uid, @Query("type") int type);


    /**
     * 获取个人APP权限列表
     *
     * @param appKey
     * @param uid
     * @return
     */
    @GET("access/getUserAppAccess")
    Observable<com.drarezo.http.result.Result<String>> getUserAppAccess(@Query("appKey") String appKey, @Query("uid") String uid);


    /**
     * 使用fid获取漫游消息数量
     *
     * @return
     */
    @FormUrlEncoded
    @POST("roaming/queryRoamingMessageCountWithUid")
    Observable<com.drarezo.http.result.Result<QueryRoamingMessageCountWithUidResult>> queryRoamingMessageCountWithUid(@Field("fId") String fId, @Field("appKey") String appKey, @Field("sId") String sId
            , @Field("sIdType") String sIdType, @Field("type") String type, @Field("subType") String subType, @Field("toAppKey") String toAppKey);

    /**
     * 使用fid获取漫游消息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("roaming/queryRoamingMessagesWithUid")
    Observable<com.drarezo.http.result.Result<List<IMMessage>>> queryRoamingMessagesWithUid(@Field("fId") String fId, @Field("appKey") String appKey
            , @Field("sId") String sId, @Field("sIdType") String sIdType, @Field("beginId") String beginId
            , @Field("type") String type, @Field("subType") String subType, @Field("max") int count, @Field("toAppKey") String toAppKey);

}
