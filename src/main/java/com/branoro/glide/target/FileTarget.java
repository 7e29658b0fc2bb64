package com.branoro.glide.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;

import java.io.File;

/**
 * File loading callback: a message's file (voice, document) as Glide downloads it for a view.
 */
public abstract class FileTarget<T extends View> extends CustomViewTarget<T, File> {

    public FileTarget(T view) {
        super(view);
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }
}
