package com.drarezo.session.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The cover over a picture that is being sent or fetched: a spinner drawable (set by its holder),
 * or, once a percentage is known, a dark veil with a ring that fills as the transfer goes on.
 */
public class LoadingImageView extends AppCompatImageView {
    private final Paint veil = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percent = -1;

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        veil.setColor(0x66000000);
        ring.setColor(Color.WHITE);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * The transfer's progress, 0 to 100.
     */
    public void setPercent(float percent) {
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (percent < 0) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), veil);
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        bounds.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        canvas.drawArc(bounds, -90, 360 * percent / 100f, false, ring);
    }
}
