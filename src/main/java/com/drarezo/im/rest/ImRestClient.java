/*
 * Declares the IM server's Retrofit endpoints, which are resolved against the base URL given to
 * the factory. The roaming-message queries share one path and differ in which of sId,
 * beginTimestamp, beginId or endId they send; the chat variants fix type and sort in the path.
 * Observable methods feed the Rx chains in ImRestHelper, while Call methods are executed
 * synchronously there. Group, access and network-check endpoints return their payload wrapped in
 * ImResult.
 */
package com.drarezo.im.rest;

import com.google.gson.JsonElement;
import com.drarezo.im.api.model.CategoryTeams;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.model.UserCfgNetwork;
import com.drarezo.im.model.DepartmentGroup;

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

public interface ImRestClient {
    /**
     * Prepended to a session id to form the local setting key for roaming sync progress. For
     * example, sId "abc" gives "roamingabc", and the helper strips the prefix again by its length.
     */
    String PREFIX = "roaming";

    /**
     * Retrofit omits String arguments passed as null but always sends the primitives. The int
     * array is sent as one subType parameter per element.
     */
    @GET("messages/queryRoamingMessagesWithUid")
    Observable<ImResult<IMMessage>> queryRoamingMessagesWithUid(
            @Query("sId") String sId,
            @Query("beginId") String beginId,
            @Query("endId") String endId,
            @Query("beginTimestamp") long beginTimestamp,
            @Query("type") int type,
            @Query("sort") String sort,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("max") int max,
            @Query("subType") int[] subTypes);

    /**
     * @param subType 子消息类型,以渗入逗号分割字符串
     */
    @GET("messages/queryRoamingMessagesWithUid?type=1&sort=asc")
    Observable<ImResult<List<IMMessage>>> queryRoamingChatMessages(
            @Query("sId") String sId,
            @Query("beginTimestamp") long beginTimestamp,//秒
            @Query("max") int max,
            @Query("subType") String subType
    );

    /**
     * @param subType 子消息类型,以渗入逗号分割字符串
     */
    @GET("messages/queryRoamingMessagesWithUid?type=1&sort=asc")
    Observable<ImResult<List<IMMessage>>> queryRoamingChatMessages(
            @Query("sId") String sId,
            @Query("beginId") String beginId,
            @Query("max") int max,
            @Query("subType") String subType
    );

    /**
     * @param subType 子消息类型,以渗入逗号分割字符串
     */
    @GET("messages/queryRoamingMessagesWithUid?type=1&sort=asc")
    Call<ImResult<List<IMMessage>>> getRoamingChatMessages(
            @Query("sId") String sId,
            @Query("beginTimestamp") long beginTimestamp,//秒
            @Query("max") int max,
            @Query("subType") String subType
    );

    /**
     * @param subType 子消息类型,以渗入逗号分割字符串
     */
    @GET("messages/queryRoamingMessagesWithUid?type=1&sort=asc")
    Call<ImResult<List<IMMessage>>> getRoamingChatMessagesByBeginId(
            @Query("sId") String sId,
            @Query("beginId") String beginId,
            @Query("max") int max,
            @Query("subType") String subType
    );

    /**
     * @param subType 子消息类型,以渗入逗号分割字符串
     */
    @GET("messages/queryRoamingMessagesWithUid?type=1&sort=desc")
    Call<ImResult<List<IMMessage>>> getRoamingChatMessagesByEndId(
            @Query("sId") String sId,
            @Query("endId") String endId,
            @Query("max") int max,
            @Query("subType") String subType
    );

    @GET("group/category/add")
    Observable<ImResult> addCategory(@Query("teamId") String teamId);

    @GET("group/category/delete")
    Observable<ImResult> deleteCategory(@Query("teamId") String teamId);

    /**
     * Form-encoded POST in which the depts array is sent as one depts field per element.
     * ImRestHelper.createByDepart takes name before the varargs depts and passes them in this
     * order.
     */
    @FormUrlEncoded
    @POST("group/createByDepart")
    Observable<ImResult<TeamInfo>> createByDepart(@Field("appKey") String appKey,
                                                  @Field("depts") String[] depts,
                                                  @Field("name") String name);

    @FormUrlEncoded
    @POST("group/createDeptGroup")
    Observable<ImResult<TeamInfo>> createDeptGroup(@Field("deptId") String deptId);

    @POST("access/getUserAppAccess")
    Observable<ImResult<JsonElement>> getAppAccess();

    @POST("security/checkCfgNetwork")
    Observable<ImResult<UserCfgNetwork>> checkCfgNetwork();

    @POST("group/deptGroupList")
    Observable<ImResult<List<DepartmentGroup>>> getDeptGroupList();

    @GET("group/category/list")
    Observable<ImResult<CategoryTeams>> getCategoryGroupList();

    /**
     * Multipart upload with teamId as its own text part and part carrying the file. The data
     * string that comes back is parsed as JSON by ImRestHelper.uploadGroupHead.
     */
    @Multipart
    @POST("group/portrait/updateFile")
    Observable<ImResult<String>> uploadGroupHead(@Part("teamId") RequestBody teamId, @Part MultipartBody.Part part);
}
