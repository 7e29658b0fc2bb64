/*
 * Declares the MAM server endpoints as Retrofit methods, each returning an Observable of Result.
 * They cover advert pages, widget lists, favorite management, feedback, discovery settings,
 * comments, scores and update checks. Paths are relative, so they resolve against the base URL of
 * whatever client is built from this interface. GET methods send their arguments as query
 * parameters, and all POST methods are form-encoded and send theirs as body fields.
 */
package com.drarezo.mam.core;

import androidx.annotation.IntRange;

import com.drarezo.http.result.Result;
import com.drarezo.mam.model.AdPage;
import com.drarezo.mam.model.AppWidgets;
import com.drarezo.mam.model.CommentAndScore;
import com.drarezo.mam.model.CommentPage;
import com.drarezo.mam.model.FoundSetting;
import com.drarezo.mam.model.Template;
import com.drarezo.mam.model.UpdateInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MamRestClient {
    /**
     * 获取首页
     *
     * @return
     */
    @GET("app/advert/homepage")
    Observable<Result<AdPage>> getHomePage();

    /**
     * 获取启动页
     *
     * @return
     */
    @GET("app/advert/startpage")
    Observable<Result<AdPage>> getStartPage();

    /**
     * 获取应用模块列表
     *
     * @return
     */
    @GET("app/widgets")
    Observable<Result<AppWidgets>> getWidgets();

    /**
     * 获取应用模块列表
     *
     * @param identifier
     * @return
     */
    @GET("app/widgets")
    Observable<Result<AppWidgets>> getWidgets(@Query("identifier") String identifier);


    /**
     * 获取应用模块列表(无需身份验证)
     *
     * @return
     */
    @GET("app/appWidgets")
    Observable<Result<AppWidgets>> getWidgetsWithoutToken(@Query("platform") int platform, @Query("appKey") String channelId, @Query("appVersion") String version);


    /**
     * 添加收藏
     *
     * @param modules
     * @return
     */
    @POST("custom/favorite/add")
    @FormUrlEncoded
    Observable<Result<Boolean>> addFavor(@Field("modules") String[] modules);

    /**
     * 取消收藏
     *
     * @param modules
     * @return
     */
    @POST("custom/favorite/remove")
    @FormUrlEncoded
    Observable<Result<Boolean>> removeFavor(@Field("modules") String[] modules);

    /**
     * 调整微应用排序
     *
     * @param modules
     * @return
     */
    @POST("custom/favorite/sort")
    @FormUrlEncoded
    Observable<Result<Boolean>> sort(@Field("modules") String[] modules);

    /**
     * 调整微应用排序
     *
     * @param modules     收藏模块
     * @param freqModules 常用模块
     * @return
     */
    @POST("custom/favorite/sort")
    @FormUrlEncoded
    Observable<Result<Boolean>> sort(@Field("modules") String[] modules, @Field("freqModules") String[] freqModules);

    /**
     * 添加意见
     *
     * @param content
     * @return
     */
    @POST("app/feedback/add")
    @FormUrlEncoded
    Observable<Result> addFeedback(@Field("content") String content);

    /**
     * 意见反馈模板
     *
     * @return
     */

    @GET("app/feedback/template")
    Observable<Result<List<Template>>> getFeedbackTemplate();

    /**
     * 获取发现页配置
     *
     * @return
     */
    @GET("app/getFindSetting")
    Observable<Result<FoundSetting>> getFoundSetting();


    /**
     * 服务评论(获取评论列表)
     *
     * @param appKey   appKey
     * @param pageNum: 页码
     * @return 评论列表
     */

    @GET("widget/comment/list")
    Observable<Result<CommentPage>> getCommentList(@Query("identifier") String appKey, @Query("pageNum") int pageNum);

    /**
     * 添加评论
     *
     * @param appKey
     * @param anonymous
     * @param content
     * @return
     */
    @POST("widget/comment/add")
    @FormUrlEncoded
    Observable<Result> addComment(@Field("identifier") String appKey, @Field("hiddenName") boolean anonymous, @Field("content") String content);

    /**
     * 获取微应用评论&评分
     *
     * @param appKey
     * @return
     */
    @GET("widget/comment/getCommentAndScore")
    Observable<Result<CommentAndScore>> getCommentAndScore(@Query("identifier") String appKey);

    /**
     * 提交评分
     *
     * @param appKey
     * @param score
     * @return
     */
    @POST("widget/score/add")
    @FormUrlEncoded
    Observable<Result> addScore(@Field("identifier") String appKey, @IntRange(from = 1, to = 5) @Field("score") int score);

    /**
     * 检查Mam版本更新
     *
     * @return
     */
    @GET("app/checkupdate")
    Observable<Result<UpdateInfo>> checkUpdate();

}
