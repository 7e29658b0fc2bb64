package com.branoro.map.sdk.rest

import com.drarezo.http.result.Result
import com.branoro.map.sdk.model.GroupAdminApps
import com.branoro.map.sdk.model.GroupAppInfo
import com.branoro.map.sdk.model.ModuleInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 群应用相关接口
 */
interface GroupAppRestClient {
    /**
     * 保存群应用
     */
    @POST("groupApplication/save")
    fun save(@Body request: GroupAppInfo.SaveRequest): Observable<Result<Any?>>

    /**
     * 获取群应用列表
     */
    @GET("groupApplication/getAdminApps")
    fun getAdminApps(@Query("groupId") groupId: String?): Observable<Result<GroupAdminApps>>

    /**
     * 根据群ID查询应用列表
     */
    @GET("groupApplication/getNavigationApps")
    @Deprecated("")
    fun getNavigationApps(@Query("groupId") groupId: String?): Observable<Result<List<GroupAppInfo>>>


    /**
     * 查询widget列表，通过id查询
     */
    @POST("widget/getWidgetsWithLangByIds")
    fun getWidgetByIds(@Body ids: Array<String>): Observable<Result<List<ModuleInfo>>>

}
