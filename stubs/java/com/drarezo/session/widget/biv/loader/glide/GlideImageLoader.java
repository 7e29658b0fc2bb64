// Stands in for BigImageViewer's Glide loader (see BigImageViewer): downloads the picture to a
// file through the app's Glide registry, with the caller's options.
package com.drarezo.session.widget.biv.loader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarezo.session.widget.biv.loader.ImageLoader;
import com.drarezo.session.widget.biv.loader.ImageOptions;

import java.io.File;
import java.util.Map;

public final class GlideImageLoader implements ImageLoader {
    private final Context context;
    private final SparseArray<CustomTarget<File>> targets = new SparseArray<>();

    private GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadImage(int requestId, Uri uri, ImageOptions options, Callback callback) {
        RequestOptions requestOptions = new RequestOptions();
        if (options != null) {
            for (Map.Entry<Option<?>, Object> entry : options.values().entrySet()) {
                requestOptions = requestOptions.set((Option<Object>) entry.getKey(), entry.getValue());
            }
        }
        CustomTarget<File> target = new CustomTarget<File>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onStart();
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                callback.onFinish();
                callback.onCacheHit(0, resource);
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onFinish();
                callback.onFail(new RuntimeException("image load failed: " + uri));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
        cancel(requestId);
        targets.put(requestId, target);
        Glide.with(context).download(uri).apply(requestOptions).into(target);
    }

    @Override
    public void cancel(int requestId) {
        CustomTarget<File> target = targets.get(requestId);
        if (target != null) {
            targets.remove(requestId);
            Glide.with(context).clear(target);
        }
    }
}
