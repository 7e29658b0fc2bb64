/*
 * Lets a View sit inline in text. getSize reserves the view's width and raises the line above the
 * baseline to its height. draw measures and lays out the view at that fixed size each time and
 * paints it in place.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;

/**
 * 外接View 作为TextView Span
 */
public class ViewSpan extends ReplacementSpan {
    public View mView;
    public int mWidth;
    public int mHeight;

    public ViewSpan(View view, int width, int height) {
        this.mView = view;
        this.mWidth = width;
        this.mHeight = height;
    }

    public void setSize(int w, int h) {
        this.mWidth = w;
        this.mHeight = h;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int wSpec = View.MeasureSpec.makeMeasureSpec(mWidth, View.MeasureSpec.EXACTLY);
        int hSpec = View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.EXACTLY);
        mView.measure(wSpec, hSpec);
        mView.layout(0, 0, mWidth, mHeight);
        canvas.save();
        // 位置
        canvas.translate(x, y - mView.getHeight());
        mView.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            fm.ascent = -mHeight;
            // Descent is zeroed, so no space is reserved below the baseline.
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return mWidth;
    }
}
