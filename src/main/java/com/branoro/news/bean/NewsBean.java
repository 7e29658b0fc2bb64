/*
 * Keeps one process-wide holder of the application context and, on first request, builds a news
 * REST client from a fresh OkHttp builder and the base URL string resource.
 */
package com.branoro.news.bean;

import android.content.Context;

import com.drarezo.http.core.HttpClientFactory;
import com.branoro.news.R;
import com.branoro.news.rest.NewsRestClient;

import okhttp3.OkHttpClient;

public class NewsBean {
    private static NewsBean instance;
    private NewsRestClient newsRestClient;
    private Context context;
    private NewsBean(Context context) {
        this.context = context;
    }

    public static NewsBean getInstance(Context context) {
        if(instance == null) {
            // Storing the application context keeps the singleton from holding an Activity; later
            // calls ignore their context argument.
            instance = new NewsBean(context.getApplicationContext());
        }
        return instance;
    }

    public NewsRestClient getRestClient() {
        // Built on the first call, then reused.
        if(newsRestClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            newsRestClient = new HttpClientFactory.Builder()
                    .okHttpClientBuilder(builder)
                    .url(context.getString(R.string.base_url))
                    .build(NewsRestClient.class);
        }
        return newsRestClient;
    }
}
