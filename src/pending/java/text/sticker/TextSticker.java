/*
 * Renders text as a sticker. The text is laid out with a StaticLayout each time its data changes,
 * and the sticker size becomes the widest line by the layout height. draw then paints that layout
 * at the top-left corner of the inherited frame.
 */
package text.sticker;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.drarezo.pictureprocess.core.sticker.IMGStickerX;

import core.modules.picture.model.StickerData;

public class TextSticker extends IMGStickerX {

    public TextPaint paint;
    public StaticLayout layout;
    public StickerData data;

    public TextSticker(StickerData data) {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                22, Resources.getSystem().getDisplayMetrics()));
        // The data argument is stored only through updateLayout, which needs paint to exist first.
        updateLayout(data);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // save and restore keep the translation from leaking into later drawing on the canvas.
        canvas.save();
        canvas.translate(frame.left, frame.top);
        layout.draw(canvas);
        canvas.restore();
    }

    public void updateLayout(StickerData data) {
        this.data = data;
        paint.setColor(data.getColor());
        // Wraps at 80% of the screen width; on a 1080-pixel-wide display that is 864 pixels.
        layout = new StaticLayout(data.getText(), paint,
                Math.round(Resources.getSystem().getDisplayMetrics().widthPixels * 0.8f),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0, false);
        float max = 0;
        // The widest wrapped line, not the wrap width, sets the sticker width, so short text gives
        // a narrow sticker.
        for (int i = 0; i < layout.getLineCount(); i++) {
            max = Math.max(max, layout.getLineWidth(i));
        }
        setSize(max, layout.getHeight());
    }
}
