/*
 * Draws an image span centred vertically on the surrounding text line rather than sitting on its
 * baseline, by shifting the canvas before drawing the drawable.
 */
package app.ui.chat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 将ImageSpan居中处理
 *
 */
public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        //获取文本的画笔的参数
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This is the midpoint of the text's ascent-to-descent band minus half the drawable's
        // height; e.g. y=100, ascent=-40, descent=10 and bounds bottom 30 give 85-15=70.
        int transY = ((y + y + fm.descent + fm.ascent) / 2 -
                b.getBounds().bottom / 2);
        canvas.save();
        //画布的坐标系向下或向上偏移transY个像素，使文本picture与左边文本居中对齐。
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
