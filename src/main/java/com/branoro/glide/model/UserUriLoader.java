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

public class UserUriLoader extends McUriLoader<InputStream> {
    public static final String USER_AUTHORITY = "user";
    public Context context;

    public UserUriLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        UserUriFetcher fetcher = new UserUriFetcher(context, uri,options);
        // ObjectKey(uri) makes the cache key depend only on the URI, so two loads of the same user
        // URI share cached results.
        return new LoadData<>(new ObjectKey(uri), fetcher);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return "mc".equals(uri.getScheme()) && USER_AUTHORITY.equals(uri.getAuthority());
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public Context context;

        public Factory(Context context) {
            this.context = context.getApplicationContext();
        }

       @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory){
            return new UserUriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
