/*
 * Loads a remote image into a Weex image view through Glide, running on the UI thread. Each call
 * checks the view and URL, turns protocol-relative URLs into http ones, and may add a placeholder
 * thumbnail. It then reports success or failure to the strategy's image listener.
 */
package com.drarezo.weex.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideRequest;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

public class ImageAdapter implements IWXImgLoaderAdapter {
    @Override
    public void setImage(final String url, final ImageView view, WXImageQuality quality, final WXImageStrategy strategy) {
        // Posted with zero delay, so the view and its layout params are read and changed on the UI
        // thread.
        WXSDKManager.getInstance().postOnUiThread(() -> {
            if (view == null || view.getLayoutParams() == null) {
                return;
            }

            // A null or empty URL clears the current image rather than starting a load.
            if (TextUtils.isEmpty(url)) {
                view.setImageBitmap(null);
                return;
            }
            String loadURL = url;
            if (url.startsWith("//")) {
                loadURL = "http:" + loadURL;
            }

            int targetWidth = view.getLayoutParams().width;
            int targetHeight = view.getLayoutParams().height;
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) also fail this check, so only views with a
            // fixed pixel size load, and the others get no listener callback.
            if (targetWidth <= 0 || targetHeight <= 0) {
                return;
            }

            GlideRequest<Drawable> request = GlideApp.with(view).load(loadURL);
            if (strategy != null && !TextUtils.isEmpty(strategy.placeHolder)) {
                // The placeholder URL loads as a Glide thumbnail, shown until the main image is
                // ready.
                request.thumbnail(GlideApp.with(view).load(strategy.placeHolder));
            }
            request.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    onImageFinish(false);
                    // Returning false lets Glide go on with its own failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    view.setImageDrawable(resource);
                    onImageFinish(true);
                    // Returning true tells Glide the drawable was already set here.
                    return true;
                }

                private void onImageFinish(boolean success) {
                    if (strategy != null && strategy.getImageListener() != null) {
                        // The error argument is null in both outcomes.
                        strategy.getImageListener().onImageFinish(url, view, success, null);
                    }
                }
            }).into(view);
        }, 0);
    }
}
