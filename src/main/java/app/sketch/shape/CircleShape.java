package app.sketch.shape;

import android.graphics.Canvas;

import com.branoro.web.camera.widget.sketchpad.type.SketchPaintMode;

/**
 * A circle by its centre and radius.
 */
public class CircleShape extends SketchShape {
    private float centerX;
    private float centerY;
    private float radius;

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public SketchPaintMode getMode() {
        return SketchPaintMode.MODE_CIRCLE;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, getPaint());
    }
}
