/*
 * Declares the news app's HTTP endpoints for Retrofit, each returning an RxJava Observable. No
 * request is sent until the Observable is subscribed, and every path is relative to the base URL
 * set where the client is built. getAdList and getNewsList post the same form fields to the same
 * path and differ only in the type the reply is parsed into. The remaining GETs share "pre.do" or
 * "proxy", and the alias query value selects the operation. Null @Field or @Query arguments are
 * left out of the request. getNoticeResult spells its paging keys in lowercase, and
 * getFileTransUrl carries fixed query parameters in its path that Retrofit merges with its own.
 */
package com.branoro.news.rest;

import com.drarezo.http.result.Result;
import com.branoro.news.rest.request.GetCommentRequest;
import com.branoro.news.rest.request.SetCommentRequest;
import com.branoro.news.rest.result.AdListResult;
import com.branoro.news.rest.result.DetailResult;
import com.branoro.news.rest.result.NewsAddCommentResult;
import com.branoro.news.rest.result.NewsCommentResult;
import com.branoro.news.rest.result.NewsDetailResult;
import com.branoro.news.rest.result.NewsListResult;
import com.branoro.news.rest.result.NewsResult;
import com.branoro.news.rest.result.NoticeResult;
import com.branoro.news.rest.result.RecommendResult;
import com.branoro.news.rest.result.TokenResult;
import com.branoro.news.rest.result.TransFileResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

//新闻内容接口
public interface NewsRestClient {

    //获取首页广告
    @POST("restful/news/mip-cms/rest/content/mxPortal")
    @FormUrlEncoded
    Observable<AdListResult> getAdList(@Field("categoryFdRelId") String categoryFdRelId, @Field("fdLangType") String fdLangType,
                                       @Field("fdIsNews") String fdIsNews, @Field("delivery") String delivery,
                                       @Field("page") String page, @Field("pageSize") String pageSize,
                                       @Field("keyword") String keyword);

    //获取新闻列表
    @POST("restful/news/mip-cms/rest/content/mxPortal")
    @FormUrlEncoded
    Observable<NewsListResult> getNewsList(@Field("categoryFdRelId") String categoryFdRelId, @Field("fdLangType") String fdLangType,
                                           @Field("fdIsNews") String fdIsNews, @Field("delivery") String delivery,
                                           @Field("page") String page, @Field("pageSize") String pageSize,
                                           @Field("keyword") String keyword);

    //获取新闻详情
    @POST("restful/news/mip-cms/rest/content/details")
    @FormUrlEncoded
    Observable<NewsDetailResult> getNewsDetail(@Field("fdLangType") String fdLangType, @Field("fdId") String fdId);


    /**
     * Sends a POST whose query map entries go into the URL query string. The request object is
     * serialized as the body by the converter configured on the Retrofit instance, not
     * form-encoded.
     */
    @POST("restful/news/mip/sys/comment/sysComment/findByModuleId")
    Observable<NewsCommentResult> getComment(@QueryMap() Map<String, String> queryMap, @Body GetCommentRequest body);

    /**
     * Uses the same query-map-plus-body shape as getComment, here for saving a comment.
     */
    @POST("restful/news/mip/sys/comment/sysComment/saveSysComment")
    Observable<NewsAddCommentResult> addComment(@QueryMap() Map<String, String> queryMap, @Body SetCommentRequest body);

    /**
     * The int paging arguments are sent as their decimal text, for example pageNo 2 becomes
     * "pageNo=2".
     */
    @GET("pre.do")
    Observable<List<NewsResult>> getNewsResult(@Query("alias") String alias, @Query("fdId") String fdId,
                                               @Query("pageNo") int pageNo, @Query("rowSize") int rowSize);

    /**
     * Takes the same alias and fdId pair as getNewsResult but sends no paging keys.
     */
    @GET("pre.do")
    Observable<List<DetailResult>> getNewsDetailResult(@Query("alias") String alias, @Query("fdId") String fdId);

    /**
     * Parses into the same RecommendResult list as getRecommendResult, but calls "pre.do" and adds
     * s_bean and fdId.
     */
    @GET("pre.do")
    Observable<List<RecommendResult>> getPagesResult(@Query("alias") String alias, @Query("s_bean") String s_bean,
                                                     @Query("fdId") String fdId, @Query("pageNo") int pageNo,
                                                     @Query("rowSize") int rowSize);

    //获取推荐列表
    @GET("proxy")
    Observable<List<RecommendResult>> getRecommendResult(@Query("alias") String alias,
                                                         @Query("pageNo") int pageNo, @Query("rowSize") int rowSize);

    //获取公告列表
    @GET("pre.do")
    Observable<List<NoticeResult>> getNoticeResult(@Query("alias") String alias, @Query("s_bean") String s_bean,
                                                   @Query("fdId") String fdId, @Query("pageno") int pageno,
                                                   @Query("rowsize") int rowsize);

    //获取搜索新闻内容
    @GET("pre.do")
    Observable<List<NewsResult>> getNewsSearchResult(@Query("alias") String alias, @Query("type") int type,
                                                       @Query("subjectName") String subjectName, @Query("pageNo") int pageNo,
                                                       @Query("rowSize") int rowSize);

    //获取搜索公告内容
    @GET("pre.do")
    Observable<List<NewsResult>> getNoticeSearchResult(@Query("alias") String alias,
                                                         @Query("subjectName") String subjectName, @Query("pageNo") int pageNo,
                                                         @Query("rowSize") int rowSize);

    //发评论
    @GET("pre.do")
    Observable<String> sendCommentResult(@Query("alias") String alias, @Query("fdId") String fdId,
                                         @Query("fdLoginName") String fdLoginName, @Query("fdCommentContent") String fdCommentContent);

    //获取评论数据
    @GET("pre.do")
    Observable<List<NewsCommentResult.CommentData.Comment>> getCommentResult(@Query("alias") String alias, @Query("fdId") String fdId,
                                                     @Query("pageNo") int pageNo, @Query("rowSize") int rowSize);

    //获取token
    @GET("proxy")
    Observable<Result<TokenResult>> getToken(@Query("alias") String alias, @Query("token") String token);


    //附件路径转化
    @GET("proxy?alias=md.x2pr.file&fdType=IMIP-CMS&quality=pdf")
    Observable<TransFileResult> getFileTransUrl(@Query("access_token") String access_token,@Query("docType") String docType,
                                                @Query("exParam") String exParam);

}
