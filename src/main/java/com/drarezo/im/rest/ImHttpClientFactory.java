/*
 * Creates Retrofit service proxies from a fluent Builder that collects an OkHttp builder, a Gson,
 * a base URL and a cache flag, and build passes these to create. Retrofit instances are kept in a
 * static map keyed by base URL. With caching on, a later build for the same URL reuses the stored
 * Retrofit and its client, and the newly set OkHttp builder and Gson are not used.
 */
package com.drarezo.im.rest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import lib.http.client.adapter.rx.CallAdapterFactories;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ImHttpClientFactory {
    /**
     * Shared by every Builder. A create for a URL already present replaces that entry.
     */
    public static HashMap<String, Retrofit> retrofitArrayMap = new HashMap<>();

    public static final class Builder {
        public boolean mUseCache = true;

        public OkHttpClient.Builder mBuilder;
        public Gson mGson;
        public String mUrl;

        public Builder useCache(boolean isUse) {
            mUseCache = isUse;
            return this;
        }

        public Builder okHttpClientBuilder(OkHttpClient.Builder builder) {
            mBuilder = builder;
            return this;
        }

        public Builder gson(Gson gson) {
            mGson = gson;
            return this;
        }

        public Builder url(@NonNull String url) {
            mUrl = url;
            return this;
        }

        @NonNull
        private <T> T create(@Nullable OkHttpClient.Builder builder, @Nullable Gson gson,
                             @NonNull String url, @NonNull Class<T> clazz, boolean isUseCache) {
            if (isUseCache) {
                T t = createFromCache(url, clazz);
                if (t != null) {
                    return t;
                }
            }

            Retrofit retrofit;
            // Nulls fall back to a new Gson and to ImHttpClient's builder, so setting only url is
            // enough to build.
            Gson retrofitGson = gson == null ? new Gson() : gson;
            OkHttpClient.Builder okHttpClientBuilder
                    = builder == null ? ImHttpClient.getUnsafeOkHttpClientBuilder() : builder;
            retrofit = new Retrofit.Builder()
                    .client(okHttpClientBuilder.build())
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(retrofitGson))
                    .addCallAdapterFactory(CallAdapterFactories.create())
                    .build();
            // The new instance is stored even when isUseCache is false, so later cached builds for
            // this URL pick it up.
            retrofitArrayMap.put(url, retrofit);

            return retrofit.create(clazz);
        }

        @Nullable
        private <T> T createFromCache(@NonNull String url, @NonNull Class<T> clazz) {
            Retrofit retrofit = retrofitArrayMap.get(url);
            if (retrofit == null) {
                return null;
            }

            return retrofit.create(clazz);
        }

        public <T> T build(Class<T> clazz) {
            return create(mBuilder, mGson, mUrl, clazz, mUseCache);
        }
    }

}
