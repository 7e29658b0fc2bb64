/*
 * Registers a Glide library module that makes Glide load StickerImageRender models into
 * InputStreams through StickerLoader.
 */
package com.drarezo.sticker.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.LibraryGlideModule;
import com.drarezo.sticker.model.StickerImageRender;

import java.io.InputStream;

@GlideModule
public class StickerGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops any loaders already registered for this model and data pair, so only
        // StickerLoader handles them.
        registry.replace(StickerImageRender.class, InputStream.class, new StickerLoader.Factory(context));
    }
}
