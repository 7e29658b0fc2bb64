/*
 * Draws a single line of text inside a box sized to the text plus fixed insets, so intrinsic width
 * and height include the padding around it. The paint, the box and the baseline are all computed
 * once in init, from the constructor arguments. Only alpha and the color filter can change
 * afterwards, because both go straight to the paint.
 */
package com.branoro.widget.watermark;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class MarkDrawable extends Drawable {

    private TextPaint mPaint;

    /**
     * The single-argument constructor uses these defaults; the text size is in pixels, as
     * TextPaint expects.
     */
    int mTextColor=0xff010101;
    int mTextSize = 26;
    int mInsetWidth =240;//文字外间距
    int mInsetHeight =150;
    String mMarkStr;

    private RectF mBoundRect;
    private float mBaseline;

    public MarkDrawable(String water){
        mMarkStr=water;
        init();
    }

    public MarkDrawable(String water,int color,int size,int insetWidth,int insetHeight){
        this.mMarkStr =water;
        mTextSize =size;
        mTextColor =color;
        mInsetWidth = insetWidth;
        mInsetHeight = insetHeight;
        init();
    }

    private void init() {
        //第一步：获得画笔
        mPaint = new TextPaint();
        mPaint.setTextSize(mTextSize);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mTextColor);

        //第二步：测量文字的最小矩形
        float textWidth = mPaint.measureText(mMarkStr, 0, mMarkStr.length());//文本宽度
        Rect rect = new Rect();
        mPaint.getTextBounds(mMarkStr, 0, mMarkStr.length(), rect);//获取文本矩形大小

        //第三步：获取文本的矩形外间区域并创建
        //计算外层矩形边框
        mBoundRect = new RectF();
        float boundWidth =textWidth + mInsetWidth;
        // For example, a text bound height of 20 with the default inset of 150 gives a box height
        // of 170.
        float boundHeight = rect.height() + mInsetHeight;
        mBoundRect.set(0,0,boundWidth,boundHeight);

        //第四步：修正baseline
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // This is the offset from the box center to the baseline. With top -24 and bottom 6 it is
        // 30/2 - 6 = 9, so the baseline sits 9 px below center.
        float baseline = (fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom;
        mBaseline = mBoundRect.centerY() + baseline;
    }
    /**
     * Text starts at x = 0, so the whole horizontal inset lies to the right of the text.
     */
    @Override
    public void draw(Canvas canvas) {
        //第五步：绘制文字
        canvas.drawText(mMarkStr, 0, mBaseline, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the glyphs are painted, leaving the rest of the box
        // empty.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        // The float box size is truncated to int.
        return (int) mBoundRect.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mBoundRect.width();
    }

}
