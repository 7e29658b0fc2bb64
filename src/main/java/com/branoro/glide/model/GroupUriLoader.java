package com.branoro.glide.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class GroupUriLoader extends McUriLoader<InputStream> {

    public static final String AUTHORITY = "group";

    public Context context;


    public GroupUriLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        GroupUriFetcher fetcher = new GroupUriFetcher(context, uri, options);
        // The cache key is the URI alone, so options never split cache entries for a group.
        return new LoadData<>(new ObjectKey(uri), fetcher);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Both parts must match exactly; the path and query are not checked.
        return SCHEME.equals(uri.getScheme()) && AUTHORITY.equals(uri.getAuthority());
    }


    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public Context context;

        public Factory(Context context) {
            // The application context is kept so a loader never holds an Activity.
            this.context = context.getApplicationContext();
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new GroupUriLoader(context);
        }

        @Override
        public void teardown() {

        }
    }
}
