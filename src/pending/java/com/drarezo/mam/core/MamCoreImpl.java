/*
 * Exposes each MAM server endpoint as a method that returns an Observable of Result, backed by an
 * HTTP client generated from the MamRestClient interface. The constructor only stores the context
 * and API base address. The client is built on the first call to getRestClient(), which every
 * endpoint method goes through, and is then cached in mRestClient. Overloads without optional
 * arguments delegate to their fuller forms with null, so one request shape serves both.
 */
package com.drarezo.mam.core;

import android.content.Context;

import androidx.annotation.Nullable;

import com.drarezo.http.result.Result;
import com.drarezo.mam.interceptor.MamLanguageInterceptor;
import com.drarezo.mam.model.AdPage;
import com.drarezo.mam.model.AppWidgets;
import com.drarezo.mam.model.CommentAndScore;
import com.drarezo.mam.model.CommentPage;
import com.drarezo.mam.model.FoundSetting;
import com.drarezo.mam.model.Template;
import com.drarezo.mam.model.UpdateInfo;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;

import lib.common.rest.client.RestClientFactory;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

public class MamCoreImpl implements MamCore {
    public Context mContext;
    /**
     * Base address for every request. It is read only when the client is first built, so changing
     * it afterwards does not affect an already cached client.
     */
    public String  apiUrl;

    /**
     * Cached client, null until getRestClient() first runs. Setting it back to null makes the next
     * call rebuild it from the current apiUrl.
     */
    public MamRestClient mRestClient;

    public MamCoreImpl(Context context, String apiUrl) {
        this.mContext = context;
        this.apiUrl = apiUrl;
    }

    public MamRestClient getRestClient() {
        if (mRestClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Both are network interceptors, so on each request that reaches the network they run
            // in this order, after OkHttp's own retry and redirect handling.
            builder.addNetworkInterceptor(new MapRestInterceptor())
                    .addNetworkInterceptor(new MamLanguageInterceptor());
            // The client is generated from the MamRestClient interface, so every annotated path
            // there resolves against apiUrl.
            mRestClient = new RestClientFactory.RestClientBuilder()
                    .httpClientBuilder(builder)
                    .baseUrl(apiUrl)
                    .create(MamRestClient.class);
        }
        return mRestClient;
    }


    /**
     * 获取首页
     *
     * @return
     */
    @Override
    public Observable<Result<AdPage>> getHomePage() {
        return getRestClient().getHomePage();
    }

    /**
     * 获取启动页
     *
     * @return
     */
    @Override
    public Observable<Result<AdPage>> getStartPage() {
        return getRestClient().getStartPage();
    }

    /**
     * 获取应用模块列表
     *
     * @return
     */
    @Override
    public Observable<Result<AppWidgets>> getWidgets() {
        // Retrofit skips null query values, so passing null drops the identifier parameter and
        // sends the same request as a plain widgets fetch.
        return getWidgets(null);
    }

    /**
     * 获取应用模块列表
     *
     * @param identifier
     * @return
     */
    @Override
    public Observable<Result<AppWidgets>> getWidgets(@Nullable String identifier) {
        return getRestClient().getWidgets(identifier);
    }

    /**
     * 获取应用模块列表,无需传递token
     *
     * @return
     */
    @Override
    public Observable<Result<AppWidgets>> getWidgetsWithoutToken(int platform, String appKey, String channel) {
        // Arguments go by position: platform is sent as platform, appKey as appKey, and channel
        // fills the interface's version parameter, sent as appVersion.
        return getRestClient().getWidgetsWithoutToken(platform, appKey, channel);
    }

    /**
     * 添加收藏
     *
     * @param modules
     * @return
     */
    @Override
    public Observable<Result<Boolean>> addFavor(String[] modules) {
        return getRestClient().addFavor(modules);
    }

    /**
     * 取消收藏
     *
     * @param modules
     * @return
     */
    @Override
    public Observable<Result<Boolean>> removeFavor(String[] modules) {
        return getRestClient().removeFavor(modules);
    }

    /**
     * 调整微应用排序
     *
     * @param modules
     * @return
     */
    @Override
    public Observable<Result<Boolean>> sort(String[] modules) {
        // Retrofit skips a null form field, so only the modules entries are posted to the sort
        // endpoint.
        return sort(modules,null);
    }

    /**
     * 调整微应用排序
     *
     * @param modules 收藏模块
     * @param freqModules 常用模块
     * @return
     */
    @Override
    public Observable<Result<Boolean>> sort(String[] modules, String[] freqModules) {
        return getRestClient().sort(modules,freqModules);
    }

    /**
     * 添加意见
     *
     * @param content
     * @return
     */
    @Override
    public Observable<Result> addFeedback(String content) {
        return getRestClient().addFeedback(content);
    }

    @Override
    public Observable<Result<CommentPage>> getCommentList(String appKey, int pageNum) {
        return getRestClient().getCommentList(appKey, pageNum);
    }

    @Override
    public Observable<Result> addComment(String appKey, boolean anonymous, String content) {
        return getRestClient().addComment(appKey, anonymous, content);
    }

    @Override
    public Observable<Result<CommentAndScore>> getCommentAndScore(String appKey) {
        return getRestClient().getCommentAndScore(appKey);
    }

    @Override
    public Observable<Result> addScore(String appKey, int score) {
        // The score is forwarded without a range check here; the 1 to 5 bound on the interface is
        // only an annotation.
        return getRestClient().addScore(appKey, score);
    }

    @Override
    public Observable<Result<UpdateInfo>> checkUpdate() {
        return getRestClient().checkUpdate();
    }

    @Override
    public Observable<Result<List<Template>>> getFeedbackTemplate() {
        return getRestClient().getFeedbackTemplate();
    }

    @Override
    public Observable<Result<FoundSetting>> getFoundSetting() {
        return getRestClient().getFoundSetting();
    }

}
