/*
 * Glide bitmap transformation that stretches a watermark drawable over the whole source area, then
 * draws the source behind it with DST_OVER so the watermark stays in front. As in the avatar mask
 * transformation, the cache key, equality and hash come from the drawable's hashCode. The ID
 * string differs from that class's ID, so the disk cache keys of the two transformations never
 * match.
 */
package com.branoro.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class WaterMarkTransformation extends BitmapTransformation {
    public static final String ID = "com.branoro.glide.transformations.MaskTransformation.1";
    public static final int VERSION = 1;

    public Drawable watermark;
    public static Paint maskPaint = new Paint();

    static {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
    }

    public WaterMarkTransformation(@NonNull Drawable mask) {
        this.watermark = mask;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // The output matches the source size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);

        // Unlike the avatar mask, the watermark ignores its intrinsic size and fills the whole
        // bitmap; a 200x150 source, for example, gives bounds from 0,0 to 200,150.
        watermark.setBounds(0, 0, width, height);
        watermark.draw(canvas);
        // The source shows only where the watermark left pixels transparent or partly transparent.
        canvas.drawBitmap(toTransform, 0, 0, maskPaint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key changes whenever the ID or the watermark's hash changes.
        messageDigest.update((ID + watermark.hashCode()).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WaterMarkTransformation && ((WaterMarkTransformation) o).watermark.hashCode() == watermark.hashCode();
    }

    @Override
    public int hashCode() {
        return 735837020 + watermark.hashCode()*10;
    }

    @NonNull
    @Override
    public String toString() {
        return "MaskTransformation(maskId=" + watermark.hashCode() + ")";
    }
}
