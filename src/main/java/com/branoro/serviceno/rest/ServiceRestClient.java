/*
 * Retrofit interface declaring the service-account HTTP endpoints, each returning an RxJava
 * Observable of a Result wrapper around the parsed body. Paths are relative, so they resolve
 * against the Retrofit base URL. Endpoints that only acknowledge an action use the raw Result
 * type, while lookups carry a typed payload such as ServiceInfo or a list of ServicePushInfo.
 */
package com.branoro.serviceno.rest;

import com.google.gson.JsonElement;
import com.drarezo.http.result.Result;
import com.branoro.serviceno.info.ServiceHistoryPage;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServiceMenu;
import com.branoro.serviceno.info.ServiceMessageInfo;
import com.branoro.serviceno.info.ServicePushInfo;
import com.branoro.serviceno.info.ServiceWelcomeInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ServiceRestClient {

    /**
     * pageSize is fixed at 20 in the path and pageNum is appended as a query parameter, giving for
     * example sno/getAllList?pageSize=20&pageNum=3.
     */
    @GET("sno/getAllList?pageSize=20")
    Observable<Result<ServicePage>> getServiceAll(@Query("pageNum") int pageNum);

    @GET("sno/getDetaiById")
    Observable<Result<ServiceInfo>> getServiceById(@Query("sid") String id);

    @GET("sno/searchByKeyword")
    Observable<Result<ServiceSearchResult>> getServiceForName(@Query("keywords") String name, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("sno/sub")
    Observable<Result> addSubcription(@Query("sid") String id);

    @GET("sno/cancelSub")
    Observable<Result> delSubcription(@Query("sid") String id);

    @GET("sno/getSubedList")
    Observable<Result<List<ServiceInfo>>> getSubService();

    @GET("sno/getMenus")
    Observable<Result<ServiceMenu>> getMenuById(@Query("sid") String id);

    @GET("reply/get")
    Observable<Result<ServiceWelcomeInfo> > welcome(@Query("sid") String id, @Query("replyType") int replyType);

    @GET("reply/getByKeyword")
    Observable<Result<ServicePushInfo> > matchKeyword(@Query("sid") String id, @Query("keywords") String keywords);

    @GET("reply/getAllByKeyword")
    Observable<Result<List<ServicePushInfo>> > matchAllKeyword(@Query("sid") String id, @Query("keywords") String keywords);

    /**
     * endPushId=0 is fixed in the path and the other arguments are appended; Retrofit leaves out a
     * query parameter whose value is null, so a null category is simply not sent.
     */
    @GET("push/getHistoryByPage?endPushId=0")
    Observable<Result<ServiceHistoryPage>> getHistory(@Query("sid") String id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("category") String category);

    @GET("push/getUnreadNeedConfirm")
    Observable<Result> getUnreadNeedConfirm(@Query("sid") String id);

    /**
     * lastId travels as an integer query value, while sid is sent as a string.
     */
    @GET("push/confirmReceived")
    Observable<Result> confirmReceived(@Query("sid") String sid, @Query("lastId") int lastId);

    @GET("imgtext/get")
    Observable<Result<List<ServiceMessageInfo>>> fetchImgText(@Query("id") String pushId);


    @GET @Headers("ignore: false")
    Observable<Result<JsonElement>> queryFromUrl(@Url String path, @QueryMap Map<String, String> params);

}
