/*
 * Maps server endpoints for login, users, tags and cards, widgets, favourites, feedback, comments,
 * update checks and data erasure to methods that each return an RxJava Observable of a Result
 * wrapper. Retrofit builds each request from the method's annotations, and with its RxJava adapter
 * nothing is sent until the Observable is subscribed. Relative paths resolve against the base URL
 * configured on the Retrofit instance. The two paths that begin with a slash replace that base
 * URL's path, and getFromUrl takes its whole target at call time.
 */
package com.branoro.map.sdk.rest;

import com.drarezo.http.result.Result;
import com.drarezo.mam.model.CommentAndScore;
import com.drarezo.mam.model.Template;
import com.branoro.map.sdk.model.AdPage;
import com.branoro.map.sdk.model.EditCardsInfo;
import com.branoro.map.sdk.model.EditTagsInfo;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.model.PageInfo;
import com.branoro.map.sdk.model.TagCardInfo;
import com.branoro.map.sdk.model.UserInfoData;
import com.branoro.map.sdk.model.UserTagInfo;
import com.branoro.map.sdk.rest.result.AvatarInfo;
import com.branoro.map.sdk.rest.result.CheckUpdate;
import com.branoro.map.sdk.rest.result.CommentList;
import com.branoro.map.sdk.rest.result.DataEraseInfo;
import com.branoro.map.sdk.rest.result.FoundSetting;
import com.branoro.map.sdk.rest.result.GetWidgets;
import com.branoro.map.sdk.rest.result.LoginHref;
import com.branoro.map.sdk.rest.result.MailConfig;
import com.branoro.map.sdk.rest.result.PwdLogin;
import com.branoro.map.sdk.rest.result.Snapshot;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/*
 * Retrofit interface for http access to the remote server.
 */
public interface MapRestClient {

    /**
     * Each map entry becomes one form field of the POST body; Retrofit rejects a null key or null
     * value in the map with IllegalArgumentException when building the request.
     */
    @FormUrlEncoded
    @POST("user/pwdlogin")
    Observable<Result<PwdLogin>> pwdLogin(@FieldMap Map<String, String> params);


    @GET("user/logout")
    Observable<Result> logout();


    /**
     * A null configId makes Retrofit leave the query parameter out rather than send it empty.
     */
    @GET("empTags/getUserTags")
    Observable<Result<List<UserTagInfo>>> getUserTags(@Query("configId") String configId);


    @GET("app/feedback/template")
    Observable<Result<List<Template>>> getFeedbackTemplate();


    @GET("app/getLoginHref")
    Observable<Result<List<LoginHref>>> getLoginHref(@Query("appKey") String appKey);


    @GET("app/advert/startpage")
    Observable<Result<List<AdPage.Advertisement>>> getStartPage();


    @GET("empTags/getPageInfo")
    Observable<Result<PageInfo>> getPageInfo(@Query("appKey") String appKey, @Query("pageCode") String pageCode);

    /**
     * The RequestBody is sent exactly as built, so the caller chooses its media type and content.
     */
    @POST("empTags/userGetEditCardsInfo")
    Observable<Result<List<EditCardsInfo>>> userGetEditCardsInfo(@Body RequestBody body);

    @POST("empTags/userGetEditTagsInfo")
    Observable<Result<List<EditTagsInfo>>> userGetEditTagsInfo(@Body RequestBody body);


    @GET("user/forgetpwd")
    Observable<Result> forgetPwd();


    @FormUrlEncoded
    @POST("user/updatepwd")
    Observable<Result> updatePwd(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);


    @GET("app/advert/homepage")
    Observable<Result<AdPage>> getHomePage();


    @GET("user/get")
    Observable<Result<UserInfoData>> getUserInfo();


    @GET("app/getWidgetByAppInfo")
    Observable<Result<ModuleInfo>> getWidget(@Query("identifier") String identifier);

    @GET("app/getWidget")
    Observable<Result<ModuleInfo>> getWidgetDetail(@Query("identifier") String identifier);

    /**
     * With no arguments this queries checkUpdateForUser, while the overload below queries
     * checkUpdateForApp with platform, appKey and appVersion; both parse into CheckUpdate.
     */
    @GET("app/checkUpdateForUser")
    Observable<Result<CheckUpdate>> checkUpdate();


    @GET("app/checkUpdateForApp")
    Observable<Result<CheckUpdate>> checkUpdate(@Query("platform") int platform, @Query("appKey") String appKey, @Query("appVersion") String appVersion);


    /**
     * Same overloading pattern as checkUpdate: the no-argument form hits getUserWidgets, the
     * three-argument form hits getAppWidgets.
     */
    @GET("app/getUserWidgets")
    Observable<Result<GetWidgets>> getWidgets();


    @GET("app/getAppWidgets")
    Observable<Result<GetWidgets>> getWidgets(@Query("platform") int platform, @Query("appKey") String appKey, @Query("appVersion") String appVersion);


    @GET("app/getWidgetListWithoutUser")
    Observable<Result<GetWidgets>> getWidgetListWithoutUser(@Query("platform") int platform, @Query("appKey") String appKey, @Query("appVersion") String appVersion);


    @GET("app/getUserWidgetList")
    Observable<Result<GetWidgets>> getWidgetsV5();


    /**
     * Same path as the no-argument getWidgetsV5, but catetorycard is a primitive boolean and so is
     * always sent, as true or false.
     */
    @GET("app/getUserWidgetList")
    Observable<Result<GetWidgets>> getWidgetsV5(@Query("catetorycard") boolean category);


    /**
     * Retrofit turns the array into one widgetIds field per element, so {"a","b"} posts
     * widgetIds=a&widgetIds=b, and an empty array adds no widgetIds field.
     */
    @FormUrlEncoded
    @POST("widgetCard/addWidgetCard")
    Observable<Result> addFavCard(@Field("widgetIds") String[] widgetIds);


    @FormUrlEncoded
    @POST("widgetCard/removeWidgetCard")
    Observable<Result> delFavCard(@Field("widgetIds") String[] widgetIds);


    /**
     * Unlike addFavCard and delFavCard, this posts a single widgetIds value, so any combining of
     * several ids happens before the call.
     */
    @FormUrlEncoded
    @POST("widgetCard/setWidgetCard")
    Observable<Result> updateCards(@Field("widgetIds") String widgetIds);


    /**
     * Posts content as the part named content, followed by any number of parts, including none;
     * each MultipartBody.Part must carry its own name and headers because the annotation gives
     * none.
     */
    @Multipart
    @POST("app/feedback/addFeedback")
    Observable<Result> addFeedback(@Part("content") RequestBody content, @Part MultipartBody.Part... part);


    /**
     * Marked deprecated, so callers get a compiler warning; it posts the text as one form field
     * with no attachments, unlike addFeedback.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("app/feedback/add")
    Observable<Result> feedback(@Field("content") String content);

    @FormUrlEncoded
    @POST("outerauth/getSecKey")
    Observable<Result> getSecKey(@Field("params") String params);


    @GET
    Observable<Result> getFromUrl(@Url String url);

    @GET("widget/comment/getCommentAndScore")
    Observable<Result<CommentAndScore>> getCommentAndScore(@Query("identifier") String identifier);


    /**
     * pageNum is a primitive int, so it is always sent, even as 0.
     */
    @GET("widget/comment/list")
    Observable<Result<CommentList>> getCommentList(@Query("identifier") String identifier, @Query("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("user/autologin")
    Observable<Result<PwdLogin>> autoLogin(@FieldMap Map<String, String> params);

    @GET("app/getFindSetting")
    Observable<Result<FoundSetting>> getFindSetting();

    @GET("sysconfig/getEmailConfig")
    Observable<Result<MailConfig>> getEmailConfig();


    @GET("app/widget/snapshot")
    Observable<Result<List<Snapshot>>> getSnapshots(@Query("identifier") String identifier, @Query("version") String version);


    /**
     * Encodes modules as one repeated field per array element, the same way addFavCard encodes
     * widgetIds; removeFavorite and sort do the same.
     */
    @FormUrlEncoded
    @POST("custom/favorite/add")
    Observable<Result> addFavorite(@Field("modules") String[] modules);


    @FormUrlEncoded
    @POST("custom/favorite/remove")
    Observable<Result> removeFavorite(@Field("modules") String[] modules);


    @FormUrlEncoded
    @POST("custom/favorite/sort")
    Observable<Result> sort(@Field("modules") String[] modules);

    //提交评分
    @FormUrlEncoded
    @POST("widget/score/add")
    Observable<Result> addScore(@Field("identifier") String identifier, @Field("hidden_name") boolean hidden, @Field("score") int score);

    //提交评论
    @FormUrlEncoded
    @POST("widget/comment/add")
    Observable<Result> addComment(@Field("identifier") String identifier, @Field("hiddenName") boolean hidden, @Field("content") String content);

    @GET("dataErase/waitingExecute")
    Observable<Result<List<DataEraseInfo>>> waitingExecute(@Query("deviceId") String deviceId, @Query("appKey") String appKey);

    @FormUrlEncoded
    @POST("dataErase/complete")
    Observable<Result> dataEraseComplete(@Field("id") String id);

    @FormUrlEncoded
    @POST("dataErase/error")
    Observable<Result> dataEraseError(@Field("id") String id, @Field("reason") String reason);

    /**
     * Map entries go into the URL query string while the RequestBody is the POST body; a null map
     * value is rejected by Retrofit.
     */
    @POST("empTags/saveUserTags")
    Observable<Result> saveUserTags(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("empTags/saveCardInfo")
    Observable<Result> saveCardInfo(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("empTags/deleteUserTag")
    Observable<Result> deleteUserTag(@Query("tagIdentifier") String tagIdentifier);

    @GET("empTags/deleteUserCard")
    Observable<Result> deleteUserCard(@Query("cardId") String cardId);

    @GET("empTags/getUserTagCard")
    Observable<Result<TagCardInfo>> getUserTagCard(@Query("configId") String configId, @Query("tagIdentifier") String tagIdentifier);

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL.
     */
    @GET("/muc-api/api/user/getPhoto")
    Observable<Result<AvatarInfo>> getUserAvatar();

    /**
     * appKey and uid are sent as their own RequestBody parts, and the avatar Part carries its own
     * name and file headers.
     */
    @Multipart
    @POST("/muc-api/api/user/uploadPhoto")
    Observable<Result<AvatarInfo>> updateUserAvatar(@Part("appKey") RequestBody appKey, @Part("uid") RequestBody uid, @Part MultipartBody.Part avatar);
}
