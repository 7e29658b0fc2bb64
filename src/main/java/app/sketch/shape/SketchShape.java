package app.sketch.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.branoro.web.camera.widget.sketchpad.type.SketchPaintMode;

/**
 * A shape drawn on the sketch pad: its paint, the paint mode that makes it, and how it draws.
 */
public abstract class SketchShape {
    private Paint paint;

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public abstract SketchPaintMode getMode();

    public abstract void draw(Canvas canvas);
}
