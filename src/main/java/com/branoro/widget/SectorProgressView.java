/*
 * Draws a filled pie wedge over the share of a circle that the percentage has not yet reached, in
 * a translucent dark color unless the attributes say otherwise. The constructor reads color,
 * percent and start offset from styled attributes, and init builds the paint from that color.
 * onSizeChanged builds the oval from the padding, and onDraw sweeps from the end of the percent
 * arc back round to the start. onDraw reads the oval that onSizeChanged sets, so it relies on a
 * size pass first.
 */
package com.branoro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.branoro.connect.R;

/**
 * 扇形view
 */
public class SectorProgressView extends View {
    public int bgColor;
    public float percent;
    public float startAngle;
    public Paint bgPaint;
    public RectF oval;

    public SectorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SectorProgressView, 0, 0);
        try {
            bgColor = a.getColor(0, 0x4C000000);
            percent = a.getFloat(1, 0f);
            // Canvas angles start at three o'clock and run clockwise, so adding 270 makes an
            // offset of 0 start the wedge at twelve o'clock.
            startAngle = 270 + a.getFloat(2, 0f);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
    }

    public int getBgColor() {
        return bgColor;
    }

    public float getPercent() {
        return percent;
    }

    public float getStartAngle() {
        return startAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: startAngle 270 and percent 25 give a start of (270 + 90) % 360 = 0 and a sweep
        // of 75 * 3.6 = 270, covering the remaining 75%. useCenter true closes the arc into a pie
        // slice.
        canvas.drawArc(oval, (startAngle + (percent * 3.6f)) % 360, (100 - percent) * 3.6f, true, bgPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle comes out inset by each side's padding: with w = 100, left padding 10 and
        // right padding 5, left is 10 and the right edge is 10 + (100 - 15) = 95.
        float top = getPaddingLeft() + getPaddingRight();
        float bottom = getPaddingBottom() + getPaddingTop();
        float left = getPaddingLeft();
        float right = getPaddingTop();
        float width = getPaddingLeft() + (w - top);
        float height = getPaddingTop() + (h - bottom);
        oval = new RectF(left, right, width, height);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
        invalidate();
    }

    public void setPercent(float percent) {
        // Values above 100 are dropped and keep the old percent; there is no lower bound check.
        if (percent > 100) {
            return;
        }
        this.percent = percent;
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        // Uses the same 270 offset as the constructor, so the argument is measured from twelve
        // o'clock.
        this.startAngle = 270 + startAngle;
        invalidate();
    }
}
