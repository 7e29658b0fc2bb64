/*
 * Glide bitmap transformation that redraws a loaded image with rounded corners, optionally inset
 * by a margin. The constructors convert the radius from dp to pixels once. transform() scales that
 * radius by how the source compares with the target size. It then draws the source through a
 * clamped BitmapShader into a pooled or new ARGB_8888 bitmap of the source's size and returns it
 * wrapped for the pool.
 */
package com.branoro.serviceno.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.drarezo.util.SizeUtils;

import java.security.MessageDigest;

public class SNTransformation  implements Transformation<Bitmap> {

    public static final int DEFAULT_RADIUS_DP = 19;
    public int targetWidth,targetHeight;


    public int radius;
    public int diameter;
    public int margin;
    public BitmapPool bitmapPool;

    public SNTransformation(Context context) {
        // With target sizes of 0, no scaling is applied and the corner radius stays at
        // its base value.
        this(context, Glide.get(context).getBitmapPool(), DEFAULT_RADIUS_DP, 0, 0,0);
    }



    public SNTransformation(Context context, int radius, int margin,int targetWidth,int targetHeight) {
        this(context, Glide.get(context).getBitmapPool(), radius, margin,targetWidth,targetHeight);
    }

    public SNTransformation(Context context, BitmapPool bitmapPool, int radius, int margin,int targetWidth,int targetHeight) {
        this.bitmapPool = bitmapPool;
        // radius is held in pixels from here on, and transform() multiplies this pixel value, not
        // the dp value.
        this.radius = SizeUtils.dp2px(context, radius);
        this.diameter = this.radius * 2;
        this.margin = margin;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        try {
            Bitmap source = resource.get();

            int width  = source.getWidth();
            int height = source.getHeight();

            float scale = 1.0F;
            try {
                if (targetWidth > 0 && targetHeight > 0) {
                    // The scale is the smaller of the width and height ratios: a 400×300 source
                    // with a 200×200 target gives min(2.0, 1.5) = 1.5, so a 38 px radius is drawn
                    // as 57 px.
                    scale = Math.min((width * 1.0F / targetWidth),(height * 1.0F / targetHeight));
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // The output takes the source's own width and height, not outWidth and outHeight.
            Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);

            // The rectangle runs from margin to size minus margin on each axis, so a margin of 4
            // on a 100 px wide image paints x from 4 to 96.
            float right = width - margin;
            float bottom = height - margin;
            // Clearing first matters because a pooled bitmap may hold old pixels; only the rounded
            // rectangle is painted afterwards, so the corners and the margin band stay
            // transparent.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius * scale, radius * scale, paint);

            return BitmapResource.obtain(result, bitmapPool);
        }catch (Throwable throwable){
            return null;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
