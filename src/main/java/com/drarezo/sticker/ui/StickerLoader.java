/*
 * Makes a StickerImageRender loadable by Glide. The registry calls the Factory, which builds one
 * StickerLoader holding the context. For each request, buildLoadData wraps the render in a
 * StickerImageFetcher that does the real loading. The fetcher's key becomes Glide's cache key.
 */
package com.drarezo.sticker.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.drarezo.sticker.model.StickerImageRender;

import sticker.pager.StickerImageFetcher;

import java.io.InputStream;

public class StickerLoader implements ModelLoader<StickerImageRender, InputStream> {


    public final Context context;

    public StickerLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull StickerImageRender textImageRender, int width, int height, @NonNull Options options) {
        // The application context is passed, so the fetcher holds no reference to an Activity.
        StickerImageFetcher fetcher = new StickerImageFetcher(context.getApplicationContext(), textImageRender);
        // Renders whose fetchers give equal keys share one cache entry in Glide.
        ObjectKey key = new ObjectKey(fetcher.getKey());
        return new LoadData<>(key, fetcher);
    }

    @Override
    public boolean handles(@NonNull StickerImageRender render) {
        // Every render is accepted, so Glide never falls back to another loader for this model
        // type.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<StickerImageRender, InputStream> {

        public Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public void teardown() {
        }

        @NonNull
        @Override
        public ModelLoader<StickerImageRender, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new StickerLoader(context);
        }
    }
}
