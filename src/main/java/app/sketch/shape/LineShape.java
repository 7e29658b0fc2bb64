package app.sketch.shape;

import android.graphics.Canvas;

import com.branoro.web.camera.widget.sketchpad.type.SketchPaintMode;

/**
 * A straight line from its start to its end point.
 */
public class LineShape extends SketchShape {
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    @Override
    public SketchPaintMode getMode() {
        return SketchPaintMode.MODE_LINE;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawLine(startX, startY, endX, endY, getPaint());
    }
}
