/*
 * Builds Retrofit service proxies through a fluent builder whose setters fill public fields;
 * create then passes those fields to createRetrofit. Each Retrofit it builds is stored in the
 * shared static map under its slash-terminated base URL. When caching is on, a later create with
 * the same URL reuses that stored instance instead of building a new one.
 */
package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;


import lib.http.client.adapter.rx.CallAdapterFactories;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 按 baseUrl 创建 Retrofit 服务，并按 baseUrl 保存 Retrofit 实例。
 */
public final class RetrofitClients {

    /**
     * Keys always end in "/", so "base" and "base/" share one entry, and a new build for the same
     * key replaces the old instance.
     */
    public static Map<String, Retrofit> retrofits = new HashMap<>();

    /**
     * Returns the raw Map type, which is why findCached casts the lookup result to Retrofit.
     */
    public static Map getRetrofits() {
        return retrofits;
    }

    public static final class RestClientBuilder {
        public Gson gson;
        public OkHttpClient.Builder okHttpBuilder;
        public String baseUrl;
        /**
         * Off by default, so each create builds a fresh client and Retrofit unless
         * setCacheEnabled(true) is called.
         */
        public boolean cacheEnabled = false;

        public <T> T create(final Class<T> serviceClass) {
            return createRetrofit(okHttpBuilder, gson, baseUrl, serviceClass, cacheEnabled);
        }

        @NonNull
        private <T> T createRetrofit(
                @Nullable OkHttpClient.Builder httpBuilder,
                @Nullable Gson gson,
                @NonNull String baseUrl,
                @NonNull Class<T> serviceClass,
                boolean cacheEnabled
        ) {
            // On a cache hit the service comes from the stored Retrofit, so the gson and
            // httpBuilder given on this call are ignored.
            if (cacheEnabled) {
                @Nullable T cache = findCached(baseUrl, serviceClass);
                if (cache != null) return cache;
            }

            if (gson == null) gson = new Gson();
            if (httpBuilder == null) httpBuilder = new OkHttpClient.Builder();
            // baseUrl must be non-null, since endsWith on null throws. Example: "base" becomes
            // "base/", the same key findCached derives.
            baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";

            // The interceptor is added to the caller's builder before build(), so the client built
            // here includes it.
            httpBuilder.addNetworkInterceptor(new StethoInterceptor());

            Retrofit retrofit = new Retrofit.Builder().client(httpBuilder.build()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(CallAdapterFactories.create()).build();
            getRetrofits().put(baseUrl, retrofit);
            return retrofit.create(serviceClass);
        }

        @Nullable
        private <T> T findCached(@NonNull String baseUrl, @NonNull Class<T> serviceClass) {
            // 与保存时一样，以 "/" 结尾的 baseUrl 作为键
            String key = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
            Retrofit result = (Retrofit) RetrofitClients.getRetrofits().get(key);
            return result == null ? null : result.create(serviceClass);
        }

        public RestClientBuilder setGson(final Gson gson) {
            this.gson = gson;
            return this;
        }

        public RestClientBuilder setOkHttpBuilder(final OkHttpClient.Builder okHttpBuilder) {
            this.okHttpBuilder = okHttpBuilder;
            return this;
        }

        public RestClientBuilder setBaseUrl(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public RestClientBuilder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }
    }

}
