/*
 * Specializes the transfer-error hooks for image views. A bucket-id error shows the failed-image
 * drawable with a text line drawn by ImImageTextDrawable. Expiry shows the expired drawable, and
 * any other error code shows the plain failed drawable. The outcome is recorded as view tags under
 * file_bucket_error and file_expire for other code to read. The constructor resets both tags to
 * FALSE, so a reused view does not keep flags from an earlier load.
 */
package com.branoro.glide.listener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.drarezo.util.SizeUtils;
import com.branoro.glide.ImImageTextDrawable;
import com.branoro.wrap.R;

/** 图片消息加载错误请使用该类, 主要处理桶Id错误, 文件过期 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ImImageRequestListener<T> extends ImUriRequestListener<T> {

    public View view;
    public int expireMessageResId;
    public int bucketErrorMessageResId;

    // The view's context supplies the drawables, strings and colours, and the view carries the two
    // flag tags.
    public ImImageRequestListener(@NonNull View view, @StringRes int expireMessageResId, @StringRes int bucketErrorMessageResId) {
        this.view = view;
        this.view.setTag(R.id.file_expire, Boolean.FALSE);
        this.view.setTag(R.id.file_bucket_error, Boolean.FALSE);
        this.expireMessageResId = expireMessageResId;
        this.bucketErrorMessageResId = bucketErrorMessageResId;
    }

    @Override
    public boolean onBucketIdError(Object model, Target<T> target, boolean isFirstResource) {
        // set bucket error
        this.view.setTag(R.id.file_bucket_error, Boolean.TRUE);

        // The overlay text comes from bucketErrorMessageResId, drawn in colour M07 at 12dp
        // converted to pixels.
        Context context = view.getContext();
        Drawable errorDrawable = ContextCompat.getDrawable(context, R.drawable.wrap_default_image_load_failed);
        if (errorDrawable != null) {
            target.onLoadFailed(new ImImageTextDrawable(errorDrawable, context.getString(bucketErrorMessageResId),
                    ContextCompat.getColor(context, R.color.M07), SizeUtils.dp2px(context, 12.0f)));
            // Returning true tells Glide the failure is handled, so the target's own error
            // placeholder is not applied.
            return true;
        }

        // If the drawable cannot be loaded, Glide falls back to its default failure handling, but
        // the bucket-error tag stays TRUE.
        return false;
    }

    @Override
    public boolean onExpire(Object model, Target<T> target, boolean isFirstResource) {
        // set expired flag
        this.view.setTag(R.id.file_expire, Boolean.TRUE);

        // show bitmap
        Drawable errorDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.wrap_default_image_expired);
        // Same pattern as the bucket error: the expired flag stays TRUE even when this falls
        // through to false.
        if (errorDrawable != null) {
            target.onLoadFailed(errorDrawable);
            return true;
        }

        return false;
    }

    @Override
    public boolean onFileError(int errorCode, Object model, Target<T> target, boolean isFirstResource) {
        // show bitmap
        Drawable errorDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.wrap_default_image_load_failed);
        // Unlike the other hooks, this does not check for null: whatever getDrawable returns is
        // passed on. errorCode is not used here.
        target.onLoadFailed(errorDrawable);
        // This always reports the failure as handled.
        return true;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        // false lets Glide deliver the loaded resource to the target as usual.
        return false;
    }
}
