package app.sketch.shape;

import android.graphics.Canvas;

import com.branoro.web.camera.widget.sketchpad.type.SketchPaintMode;

/**
 * A rectangle by its edges; the right edge may lie left of the left one (and the bottom above the
 * top) while it is dragged up or left.
 */
public class RectShape extends SketchShape {
    private float left;
    private float top;
    private float right;
    private float bottom;

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    @Override
    public SketchPaintMode getMode() {
        return SketchPaintMode.MODE_RECTANGLE;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(left, top, right, bottom, getPaint());
    }
}
