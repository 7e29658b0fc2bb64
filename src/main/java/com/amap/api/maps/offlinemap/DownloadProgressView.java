/*
 * A horizontal progress bar view that reads text, colour and size attributes from layout XML and
 * applies them to two paints. On each draw it fills a bar across the bottom fifth of its content
 * area and puts a percentage label above the bar's end. Every constructor runs initAttributes,
 * which must create the paints before updatePaints configures them. setProgress stores a fraction
 * from 0 to 1 and invalidates the view, so the next onDraw picks it up.
 */
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/**
 * DownloadProgressView的自定义属性:
 * <br/>overall_text -- 文字内容；
 * <br/>overall_text_size -- 文字大小；
 * <br/>overall_text_color -- 文字颜色；
 * <br/>overall_progress_color -- 进度条颜色；
 *
 */
public class DownloadProgressView extends View {

    ////////////// view attributes //////////////

    /**
     * 文字内容
     */
    public String text;

    /**
     * 文字颜色
     */
    public int textColor = Color.RED;

    /**
     * 进度条颜色
     */
    public int progressColor = Color.RED;

    /**
     * 文字尺寸
     */
    public float textSize = 0;

    /**
     * A fraction from 0 to 1; 0.6 is shown until setProgress is first called.
     */
    public float progress = 0.6f;
    ////////////// tool object //////////////

    public TextPaint textPaint;

    /**
     * Only its colour and fill style are used, to paint the bar.
     */
    public TextPaint rectPaint;

    ////////////// variables //////////////

    /**
     * 文字宽度
     */
    public float textWidth;

    /**
     * 文字下端所在y坐标
     */
    public float textBottom;

    public DownloadProgressView(Context ctx) {
        super(ctx);

        // With a null AttributeSet, every attribute keeps its field default.
        initAttributes(null, 0);
    }

    public DownloadProgressView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        initAttributes(attrs, 0);
    }

    public DownloadProgressView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);

        initAttributes(attrs, defStyle);
    }

    /**
     * initialize attributes which are defined in layout file.
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        // Attributes absent from the layout fall back to the current field values, so textSize
        // stays 0 unless it is set.
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                com.amap.api.map3d.R.styleable.a, defStyle, 0);

        text = a.getString(com.amap.api.map3d.R.styleable.a_overall_text);
        textColor = a.getColor(com.amap.api.map3d.R.styleable.a_overall_text_color, textColor);
        textSize = a.getDimension(com.amap.api.map3d.R.styleable.a_overall_text_size, textSize);
        progressColor = a.getColor(com.amap.api.map3d.R.styleable.a_overall_progress_color, progressColor);
        // The TypedArray is recycled once all values are read and must not be used afterwards.
        a.recycle();

        // create variable objects
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Right alignment puts the label's right edge at the x passed to drawText, which is the
        // bar's end.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        rectPaint = new TextPaint();
        rectPaint.setStyle(Paint.Style.FILL);

        updatePaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        // Example: with content 200 by 50 and progress 0.6, top is 40, the bar spans x 0 to 120
        // and y 40 to 50, and "60%" ends at x 120 on baseline 37.
        double top = contentHeight * 0.8f;
        double textX = contentWidth * progress;
        String progressText = String.valueOf((int)(progress * 100)) + "%";
        canvas.drawRect(new Rect(0, (int)top, (int)(contentWidth * progress), contentHeight), rectPaint);
        canvas.drawText(progressText, (int) (textX), (int) (top - 3), textPaint);
    }

    /**
     * 设置进度
     * @param progress
     */
    public void setProgress(int progress) {
        // Values outside 0 to 100 are ignored without a redraw. In range, 45 becomes 0.45.
        if (progress > 100 || progress < 0) {
            return;
        }
        this.progress = progress / 100.0f;
        invalidate();
    }

    /**
     * 更新paint
     */
    private void updatePaints() {
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        rectPaint.setColor(progressColor);

        // pre calculate text width
        textWidth = text == null ? 0 : textPaint.measureText(text);

        // pre calculate text bottom
        textBottom = textPaint.getFontMetrics().bottom;
    }

}
