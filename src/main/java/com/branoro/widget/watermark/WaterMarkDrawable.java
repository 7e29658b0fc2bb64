/*
 * Draws text as a repeating, tilted watermark. The constructor renders one MarkDrawable tile into
 * a bitmap once and wraps it in a repeating BitmapShader, and draw fills staggered strips with
 * that shader. The rect passed to setBounds is kept in mBoundRect and sets both the strip count in
 * draw and the reported intrinsic size. Builder holds the defaults and hands them to the
 * constructor.
 */
package com.branoro.widget.watermark;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.log.MLog;

/**
 * @desc 水印Drawable
 */
public class WaterMarkDrawable extends Drawable {

    public MarkDrawable mMarkDrawable;
    public RectF mBoundRect = new RectF();//实际绘制到的区域
    public int itemWidth = 0;
    public int itemHeight = 0;
    /**
     * Zero means draw paints no background.
     */
    public int bgColor = 0x000000;
    public BitmapShader mShader;
    public Paint mPaint;
    /**
     * Zero cancels the first row step, so the first strip starts at y 0. Any other value starts it
     * at marginTop plus one tile height, for example 20 + 150 with a 150 tall tile.
     */
    public float marginTop = 0;
    /**
     * Applied as rotate(-mDegree), so the Builder default of 18 tilts the strips 18 degrees
     * counterclockwise.
     */
    public int mDegree = 0;
    public WaterMarkDrawable(String markStr, int bgColor,@ColorInt int textColor, int textSize, int degree, float marginTop
        , int insetWidth, int insetHeight) {
        // With empty text, mMarkDrawable and mPaint stay null, and the later calls skip their work.
        if (TextUtils.isEmpty(markStr)) {
            return;
        }
        this.marginTop = marginTop;
        this.mDegree = degree;
        mMarkDrawable = new MarkDrawable(
            markStr,
            textColor,
            textSize,
            insetWidth,
            insetHeight);
        mBoundRect = new RectF();


        // The tile size is the MarkDrawable's intrinsic size. createBitmap rejects a zero width or
        // height, so that size must be positive.
        itemWidth = mMarkDrawable.getIntrinsicWidth();
        itemHeight = mMarkDrawable.getIntrinsicHeight();
        MLog.d("itemWidth:" + itemWidth + " itemHeight:" + itemHeight);
        Bitmap bitmap = Bitmap.createBitmap(itemWidth, itemHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mMarkDrawable.setBounds(0, 0, itemWidth, itemHeight);
        mMarkDrawable.draw(canvas);


        // REPEAT on both axes tiles the bitmap across any rect painted with mPaint. The shader
        // follows the canvas matrix, so each strip's tiles start at that strip's translated
        // origin.
        mShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(mShader);
        this.bgColor = bgColor;
    }



    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mMarkDrawable == null || TextUtils.isEmpty(mMarkDrawable.mMarkStr)) {
            return;
        }
        if (bgColor != 0){
            canvas.drawColor(bgColor);
        }
        canvas.save();
        // The rotation pivots on the canvas origin. Strips start one tile to the left and run
        // twice the bounds width, so the tilted rows still reach across the view.
        canvas.rotate(-mDegree);
        canvas.translate(-itemWidth, marginTop == 0 ? -itemHeight : marginTop);
        // Example: bottom 1000 and itemHeight 150 give (int) 6.67 = 6, times 2 = 12 strips, twice
        // the rows that fit the bounds.
        final int lineNum = ((int) (mBoundRect.bottom/itemHeight)) * 2;
        // Each step moves down one tile and alternates plus and minus half a tile in x. With
        // itemWidth 240 the strips start at x -120, -240, -120 and so on.
        for (int i = 0; i < lineNum; i++){
            // 奇偶行交错半个宽度
            if (i%2 == 0){
                canvas.translate(itemWidth/2F,itemHeight);
            }else {
                canvas.translate(-itemWidth/2F,itemHeight);
            }
            canvas.drawRect(0, 0, mBoundRect.right*2, itemHeight,mPaint);
        }
        canvas.restore();
    }

    @Nullable
    @Override
    public ConstantState getConstantState() {
        return super.getConstantState();
    }

    @Override
    public int getIntrinsicHeight() {
        // Reports the last bounds, so both sizes are 0 before setBounds and stay 0 for empty text.
        return (int)mBoundRect.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mBoundRect.width();
    }

    @NonNull
    @Override
    public Drawable mutate() {
        if (mMarkDrawable == null) {
            return this;
        }
        // With text, mutate returns a new drawable built from the same settings, so the bounds, alpha and
        // color filter set on this one are not carried over.
        return new WaterMarkDrawable(mMarkDrawable.mMarkStr,bgColor,mMarkDrawable.mTextColor
            ,mMarkDrawable.mTextSize,mDegree,marginTop,mMarkDrawable.mInsetWidth,mMarkDrawable.mInsetHeight);
    }

    @Override
    public void setAlpha(int alpha) {
        if (mMarkDrawable == null || TextUtils.isEmpty(mMarkDrawable.mMarkStr)) {
            return;
        }
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        if (mMarkDrawable == null || TextUtils.isEmpty(mMarkDrawable.mMarkStr)) {
            return;
        }
        // Only mBoundRect records the bounds; draw reads its right and bottom edges.
        mBoundRect.set(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (mMarkDrawable == null || TextUtils.isEmpty(mMarkDrawable.mMarkStr)){
            return;
        }
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public final static class Builder {

        /**
         * 水印背景色
         **/
        public int bgColor = 0;
        /**
         * 控制间隔的垂直间隔高度了。
         * 默认是自身高度
         */
        public float marginTop = 0;
        /**
         * 旋转角度
         */
        public int degree = 18;
        /**
         * 文字颜色
         */
        @ColorInt
        public int textColor = 0x010101;
        /**
         * 文字的大小
         */
        public int textSize = 26;
        /**
         * 文字内部宽度
         */
        public int insetWidth = 240;
        /**
         * 文字内部高度
         */
        public int insetHeight = 150;

        public Builder() {
        }

        /**
         * 构建绘制水印的drawable
         *
         * @param str 需要写的文字
         *
         * @return 返回 WaterMarkDrawable
         */
        public WaterMarkDrawable build(@NonNull String str) {
            // Each call builds a new drawable and renders a new tile bitmap, so one builder can be
            // reused after changing its setters.
            return new WaterMarkDrawable(str, bgColor, textColor, textSize, degree, marginTop, insetWidth, insetHeight);
        }

        /**
         * Each setter returns the builder so calls chain, as in WaterContainer.getDefaultDrawable.
         */
        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setInsetHeight(int insetHeight) {
            this.insetHeight = insetHeight;
            return this;
        }

        public Builder setInsetWidth(int insetWidth) {
            this.insetWidth = insetWidth;
            return this;
        }

        public Builder setMarginTop(float marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        public Builder setDegree(int degree) {
            this.degree = degree;
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }
    }
}
