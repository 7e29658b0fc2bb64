/*
 * Draws a View inline in text as a fixed width-by-height block. getSize reserves the width and
 * sets the line's ascent to the height, and draw measures and lays out the view at exactly that
 * size before painting it with its bottom on the baseline.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;

public class ViewSpan extends ReplacementSpan {
    public View view;
    public int width;
    public int height;

    public ViewSpan(View view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        // Measure and layout run on every draw, so a change made through setSize applies at the
        // next draw.
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, width, height);
        canvas.save();
        // Shifts the origin up by the view height so its bottom sits on baseline y; with height 40
        // and y 100 the view is drawn from 60.
        canvas.translate(x, y - view.getHeight());
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is null when only the width is needed; otherwise the span claims its full height
        // above the baseline and nothing below it.
        if (fm != null) {
            fm.ascent = -height;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return width;
    }
}
