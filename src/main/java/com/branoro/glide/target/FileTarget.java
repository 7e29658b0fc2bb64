package com.branoro.glide.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * File loading callback: a message's file (voice, document) as Glide downloads it for a view.
 */
public class FileTarget<T extends View> extends CustomViewTarget<T, File> {

    public FileTarget(T view) {
        super(view);
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {

    }

    /**
     * The file is handed to the request's listener; the view itself shows no file.
     */
    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }
}
