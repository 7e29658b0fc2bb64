package com.drarezo.pictureprocess.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import app.context.media.imaging.sticker.Sticker;
import app.context.media.imaging.widget.StickerDimens;

/**
 * An arrow laid over the edited image, from one point to another of its own box (the box is the
 * arrow's bounds and the sticker padding), in its colour; framed while it is the shown sticker.
 */
public class IMGStickerArrowView extends View implements Sticker {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float fromX, fromY, toX, toY;
    private boolean showing;

    /** The points are in the box's own coordinates. */
    public IMGStickerArrowView(Context context, float fromX, float fromY, float toX, float toY, int color, float width) {
        super(context);
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(Math.max(1, StickerDimens.strokeWidth));
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(fromX, fromY, toX, toY, paint);
        double angle = Math.atan2(toY - fromY, toX - fromX);
        float head = paint.getStrokeWidth() * 4;
        Path path = new Path();
        path.moveTo(toX, toY);
        path.lineTo((float) (toX - head * Math.cos(angle - Math.PI / 6)), (float) (toY - head * Math.sin(angle - Math.PI / 6)));
        path.lineTo((float) (toX - head * Math.cos(angle + Math.PI / 6)), (float) (toY - head * Math.sin(angle + Math.PI / 6)));
        path.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        if (showing) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
        }
    }
}
