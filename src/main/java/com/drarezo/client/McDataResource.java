/*
 * Keeps one process-wide instance that lazily builds and caches the McClient. The first
 * provideMcClient call builds an OkHttp client with two network interceptors and passes it to
 * HttpClientFactory with the base host and caching off. Later calls return that same client.
 */
package com.drarezo.client;

import android.content.Context;

import com.drarezo.http.core.HttpClientFactory;

import com.drarezo.http.interceptor.McLanguageInterceptor;
import com.drarezo.util.BuildConfigHelper;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;

import okhttp3.OkHttpClient;

public class McDataResource {
    private static McDataResource sInstance;

    private McClient mcClient;
    private McDataResource() {

    }

    public static McDataResource getInstance() {
        if (sInstance == null) {
            sInstance = new McDataResource();
        }
        return sInstance;
    }

    /**
     * Only the first call's context reaches McLanguageInterceptor; later calls ignore their
     * argument.
     */
    public McClient provideMcClient(Context context) {
        if (mcClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Network interceptors run in the order they were added.
            builder.addNetworkInterceptor(new MapRestInterceptor())
                    .addNetworkInterceptor(new McLanguageInterceptor(context));
            mcClient = new HttpClientFactory.Builder()
                    .url(BuildConfigHelper.baseHost())
                    .okHttpClientBuilder(builder)
                    .useCache(false)
                    .build(McClient.class);
        }
        return mcClient;
    }
}
