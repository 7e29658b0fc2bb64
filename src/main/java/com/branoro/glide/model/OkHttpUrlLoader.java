/*
 * Connects OkHttp to Glide for GlideUrl models: the Factory holds a Call.Factory, build creates an
 * OkHttpUrlLoader around it, and each buildLoadData call creates a fresh OkHttpStreamFetcher for
 * one URL. With the no-argument Factory constructor, every loader shares one lazily built client
 * held in a static field.
 */
package com.branoro.glide.model;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.drarezo.http.core.UnsafeOkHttpClient;

import java.io.InputStream;

import okhttp3.Call;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl glideUrl, int width, int height,
                                               @NonNull  Options options) {

        // The GlideUrl serves as the cache key, and the same Options object is handed to the
        // fetcher so that it can write the Md5 option into it.
        return new LoadData<>(glideUrl, new OkHttpStreamFetcher(callFactory, glideUrl, options));
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        // Claims every GlideUrl without inspecting it.
        return true;
    }

    /**
     * The default factory for {@link OkHttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * volatile makes the double-checked initialisation in getInternalClient publish a fully
         * built client to other threads.
         */
        public static volatile Call.Factory clientInstance;
        public final Call.Factory callFactory;

        public static Call.Factory getInternalClient() {
            // The first check skips locking once the client exists; the second, under the class
            // lock, stops two threads from each building a client.
            if(clientInstance == null) {
                synchronized(Factory.class) {
                    if(clientInstance == null) {
                        clientInstance = UnsafeOkHttpClient.getUnsafeOkHttpClientBuilder().build();
                    }
                }
            }
            return clientInstance;
        }

        public  Factory() {
            // Delegates to the other constructor with the shared static client.
            this(getInternalClient());
        }

        public Factory(@NonNull Call.Factory okHttpClient) {
            this.callFactory = okHttpClient;
        }

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Every loader built by this factory reuses the same callFactory.
            return new OkHttpUrlLoader(callFactory);
        }

        @Override
        public void teardown() {
        }
    }
}
