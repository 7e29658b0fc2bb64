package com.drarezo.pictureprocess.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

import app.context.media.imaging.StickerText;
import app.context.media.imaging.sticker.Sticker;
import app.context.media.imaging.widget.StickerDimens;

/**
 * A text laid over the edited image, in its colour; framed while it is the shown sticker.
 */
public class IMGStickerTextView extends AppCompatTextView implements Sticker {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showing;

    public IMGStickerTextView(Context context, StickerText text) {
        super(context);
        setText(text.getText());
        setTextSize(24);
        setTextColor(text.getColor());
        setPadding(StickerDimens.padding, StickerDimens.padding, StickerDimens.padding, StickerDimens.padding);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(Math.max(1, StickerDimens.strokeWidth));
    }

    @Override
    public int getColor() {
        return getCurrentTextColor();
    }

    @Override
    public void setColor(int color) {
        setTextColor(color);
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showing) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
        }
    }
}
