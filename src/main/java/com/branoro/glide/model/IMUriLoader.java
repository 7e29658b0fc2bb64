package com.branoro.glide.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.drarezo.im.api.model.Element;
import com.drarezo.im.api.model.IMMessage;

import java.io.InputStream;
import java.util.Arrays;

public class IMUriLoader extends McUriLoader<InputStream> {

    public static final String AUTHORITY = "message";

    public static final Option<Object> TAG = Option.memory("com.drarezo.glide.IMUriLoader.Tag");

    /**
     * Lets a caller supply the message directly so the fetcher skips the database lookup.
     */
    public static final Option<IMMessage> MSG = Option.memory("com.drarezo.glide.IMUriLoader.Message");

    /**
     * Thumbnail size used when the URI has no thum parameter.
     */
    public static final Option<Integer> THUM = Option.memory("com.drarezo.glide.IMUriLoader.THUM");

    /**
     * Selects one rich-text element to load instead of searching the message body.
     */
    public static final Option<Element> ELEMENT = Option.memory("com.drarezo.glide.IMUriLoader.Element");

    public Context context;

    public IMUriLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        IMUriFetcher fetcher = new IMUriFetcher(context, uri, options);
        // The key combines the URI, which already names the message, with the ELEMENT and THUM
        // options. The element goes in as its JSON, so equal elements give equal keys.
        Element element = options.get(ELEMENT);
        return new LoadData<>(new ObjectKey(Arrays.asList(uri, element != null ? element.toString() : null, options.get(THUM))), fetcher);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return SCHEME.equals(uri.getScheme())
                && AUTHORITY.equals(uri.getAuthority())
                && !uri.getPathSegments().isEmpty();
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
            return new IMUriLoader(context);
        }

        @Override
        public void teardown() {

        }
    }
}
