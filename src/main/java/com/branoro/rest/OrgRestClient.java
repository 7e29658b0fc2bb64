package com.branoro.rest;

import com.drarezo.http.result.Result;
import com.branoro.model.ContactGroup;
import com.branoro.model.EmpExtInfo;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationUser;
import com.branoro.model.Page;
import com.branoro.model.SearchPage;
import com.branoro.rest.result.VCardExtInfo;
import com.branoro.rest.result.UserAccess;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for the organization directory and contacts. A data_field header built by
 * OrgRequestHeaderBuilder picks the user fields returned; null asks for all of them.
 */
public interface OrgRestClient {
    /**
     * 获取下级部门
     *
     * @param deptId
     * @param timestamp
     * @return
     */
    @GET("organization/depts")
    Observable<Result<List<OrganizationDepart>>> getDepts(@Query("deptId") String deptId, @Query("timestamp") long timestamp);


    /**
     * 获取部门下一定数量的员工
     *
     * @param deptId
     * @param offset
     * @return
     */
    @GET("organization/pageEmpsByDept")
    Observable<Result<SearchPage<OrganizationUser>>> pageEmpsByDept(@Query("deptId") String deptId, @Query("offset") long offset);

    /**
     * 获取部门下所有员工
     *
     * @param deptId
     * @param timestamp
     * @return
     */
    @GET("organization/empsByDept")
    Observable<Result<List<OrganizationUser>>> getEmpsByDept(@Header("data_field") String header, @Query("deptId") String deptId, @Query("timestamp") long timestamp);

    /**
     * 获取用户信息
     *
     * @param targetEmpId
     * @param deptId
     * @param timestamp
     * @return
     */
    @GET("organization/emp")
    Observable<Result<OrganizationUser>> getEmp(@Header("data_field") String header, @Query("targetEmpId") String targetEmpId, @Query("deptId") String deptId, @Query("timestamp") long timestamp);


    /**
     * 获取用户信息
     *
     * @param targetUid
     * @param targetAppKey
     * @param timestamp
     * @return
     */
    @GET("organization/emp")
    Observable<Result<OrganizationUser>> getEmpByUid(@Header("data_field") String header, @Query("targetUid") String targetUid, @Query("targetAppKey") String targetAppKey, @Query("deptId") String deptId,  @Query("timestamp") long timestamp);

    /**
     * 显式地指定uid和appkey批量查用户信息
     *
     * @param uids
     * @param appkeys
     */
    @Headers("Cache-Control: public, max-age=3600 ,max-stale=3600")
    @FormUrlEncoded
    @POST("organization/getEmps")
    Observable<Result<List<OrganizationUser>>> getEmps(@Field("targetUids") String uids, @Field("targetAppkeys") String appkeys, @Field("targetEmpIds") String empIds);


    /**
     * 批量获取用部门人员用户信息
     *
     * @param header
     * @param appKey
     * @param empIds
     * @param uid
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600 ,max-stale=3600")
    @FormUrlEncoded
    @POST("organization/getEmps")
    Observable<Result<List<OrganizationUser>>> getEmpsByEmpids(@Header("data_field") String header, @Field("appKey") String appKey, @Field("targetEmpIds") String empIds, @Field("uid") String uid);


    /**
     * 通过uid 查询用户信息
     *
     * @param uids
     * @param appKey
     * @param uid
     * @return
     * @deprecated 已经过期，用getEmps替代
     */
    @Deprecated
    @Headers("Cache-Control: public, max-age=3600 ,max-stale=3600")
    @FormUrlEncoded
    @POST("organization/getEmps")
    Observable<Result<List<OrganizationUser>>> getEmps(@Header("data_field") String header, @Field("appKey") String appKey, @Field("targetUids") String uids, @Field("uid") String uid);

    /**
     * The full URL is given per call. The "ignore: false" header is sent as is, and its effect
     * rests with the HTTP client setup.
     */
    @GET
    @Headers("ignore: false")
    Call<com.drarezo.http.result.Result> queryFromUrl(@Url String url);


    /**
     * Streaming keeps the body unbuffered, so the caller must read and close the ResponseBody.
     */
    @GET
    @Headers("ignore: false")
    @Streaming
    Call<ResponseBody> getFromUrl(@Url String url);


    /**
     * 部门初始化接口
     *
     * @return
     */
    @GET("organization/deptsForInit")
    Observable<Result<List<OrganizationDepart>>> deptsForInit(@Query("deptId") String deptId);


    /**
     * 用户初始化接口
     *
     * @return
     */
    @GET("organization/empsForInit")
    Observable<Result<List<OrganizationUser>>> empsForInit(@Header("data_field") String header, @Query("deptId") String deptId);


    /**
     * 获取部门人员总数
     *
     * @param deptId 部门ID
     */
    @GET("organization/userCount")
    Observable<Result<Integer>> getDeptUserCount(@Query("depts") String deptId);


    /**
     * 获取个人扩展信息
     *
     * @param appKey
     * @param uid
     * @return
     */
    @GET("emp/getExtInfo")
    @Headers("ignore: false")
    Observable<Result<EmpExtInfo>> getPersonalExtInfoObservable(@Query("appKey") String appKey, @Query("uidToGet") String uid);

    /**
     * 获取个人扩展信息
     *
     * @param appKey
     * @param uid
     * @return
     */
    @GET("emp/getExtInfo")
    @Headers("ignore: false")
    Call<com.drarezo.http.result.Result<EmpExtInfo>> getPersonalExtInfo(@Query("appKey") String appKey, @Query("uidToGet") String uid);

    /**
     * 查看用户详细信息的权限
     *
     * @return
     */
    @GET("emp/checkUserDetailAccess")
    Observable<Result<VCardExtInfo>> checkUserDetailAccess(@Header("locale") String lang, @Query("accessEmpId") String uid);

    /**
     * 获取用户权限列表
     *
     * @return
     */
    @GET("access/getUserAccessList")
    Observable<Result<List<UserAccess>>> getUserAccessList();




    /**
     * 获取组织架构中心分组的人员列表
     * @param groupId
     * @param timestamp
     * @return
     */
    @GET("contacts/groupUserList")
    Observable<Result<List<OrganizationUser>>> contactUserList(@Query("groupId") int groupId, @Query("timestamp") long timestamp);

    /**
     * 获取组织架构中心自定义联系人分组。
     * @param timestamp 最后更新时间
     * @return
     */
    @GET("contacts/groupList")
    Observable<Result<List<ContactGroup>>> customContactList(@Query("timestamp") long timestamp);


    /**
     * 添加联系人
     *
     * @param appKey
     * @param uid
     * @param fUid
     * @param fAppKey
     * @param gId
     * @return
     */
    @FormUrlEncoded
    @POST("contacts/add")
    Observable<Result> addContact(@Field("appKey") String appKey, @Field("uid") String uid, @Field("fUid") String fUid, @Field("fAppKey") String fAppKey, @Field("gId") String gId);


    /**
     * 新增分组
     *
     * @param appKey
     * @param uid
     * @param groupName
     * @return
     */
    @FormUrlEncoded
    @POST("contacts/addGroup")
    Observable<Result> addGroup(@Field("appKey") String appKey, @Field("uid") String uid, @Field("groupName") String groupName);

    /**
     * 移除联系人
     *
     * @param appKey
     * @param uid
     * @param fUid
     * @param fAppKey
     * @return
     */
    @FormUrlEncoded
    @POST("contacts/remove")
    Observable<Result> removeContact(@Field("appKey") String appKey, @Field("uid") String uid, @Field("fUid") String fUid, @Field("fAppKey") String fAppKey);

    /**
     * 加入黑名单
     *
     * @param appKey
     * @param uid
     * @param fUid
     * @param fAppKey
     * @return
     */
    @FormUrlEncoded
    @POST("contacts/black")
    Observable<Result> blackContact(@Field("appKey") String appKey, @Field("uid") String uid, @Field("fUid") String fUid, @Field("fAppKey") String fAppKey);

    /**
     * 移除分组
     *
     * @param appKey
     * @param gId
     * @return
     */
    @FormUrlEncoded
    @POST("contacts/removeGroup")
    Observable<Result> removeGroup(@Field("appKey") String appKey, @Field("gId") String gId);

    /**
     * 获取联系人分组列表
     *
     * @return
     */
    @GET("contacts/listContactsGroupByEmpId")
    Observable<Result<List<ContactGroup>>> getListContactsGroupByEmpId();


    /**
     * 修改分组名称
     *
     * @param appKey
     * @param gId
     * @param newGroupName 新的分组名称
     * @return
     */
    @FormUrlEncoded
    @POST("contacts/renameGroup")
    Observable<Result> renameGroup(@Field("appKey") String appKey, @Field("gId") String gId, @Field("newGroupName") String newGroupName);


    /**
     * 根据搜索条件搜索部门
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("organization/dept/search")
    Observable<Result<SearchPage<OrganizationDepart>>> searchDept(@Query("search") String keyword, @Query("pageNum") long pageNum, @Query("pageSize") long pageSize);


    /**
     * 根据搜索条件搜索用户
     * @param header
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600 ,max-stale=3600")
    @GET("organization/search")
    Observable<Result<SearchPage<OrganizationUser>>> search(@Header("data_field") String header, @Query("search") String keyword, @Query("pageNum") long pageNum, @Query("pageSize") long pageSize);


    /**
     * 查询部门人数
     * @param deptIds
     * @return
     */
    @GET("organization/userCount")
    Observable<Result<Integer>> userCount(@Query("depts") String deptIds);
}
