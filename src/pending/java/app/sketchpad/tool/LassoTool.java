/*
 * Lasso selection tool: the first gesture traces a dashed outline, and the release closes it back
 * to its start, makes it the hit-test region and asks the shape manager to select shapes. While
 * the outline is closed, a press inside it drags the selection by pointer deltas, two fingers
 * scale the selection about their midpoint, and the release calls applyTransform. A press outside
 * clears the selection and reopens the tool. pressDown and pressUp switch move between scaling and
 * dragging.
 */
package app.sketchpad.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.branoro.web.camera.widget.sketchpad.DrawView;

import java.util.Iterator;

import export.svg.HitTester;
import export.svg.ShapeManager;
import app.sketch.shape.ShearShape;
import app.sketch.shape.SketchShape;

/**
 * @desc 套索
 */
public class LassoTool extends SketchTool {
    public ShearShape shape;
    public Path path;
    //上一个坐标点
    public float lastX;
    public float lastY;
    public PointF center;
    public DrawView drawView;
    /**
     * True between pressDown and pressUp; makes move scale instead of translate.
     */
    public boolean scaling = false;
    public boolean closed = false;
    /**
     * Finger spacing at the last applied scale step, used as the divisor for the next scale
     * factor.
     */
    public float lastDistance;
    public Matrix matrix;
    public static LassoTool instance;

    private void drawSelection(Canvas canvas, Iterator<SketchShape> iterator, boolean reset) {
        if (reset) {
            drawView.reset();
        }
        while (iterator.hasNext()) {
            iterator.next().draw(canvas);
        }
    }

    private void drawOverlay(Canvas canvas, Iterator<SketchShape> iterator, boolean reset) {
        if (reset) {
            drawView.reset();
        }
        while (iterator.hasNext()) {
            iterator.next().draw(canvas);
        }
    }

    /**
     * drawView is set only when the instance is created; later calls return that instance
     * unchanged.
     */
    public static LassoTool getInstance(DrawView drawView) {
        if (instance == null) {
            instance = new LassoTool();
            instance.drawView = drawView;
        }
        return instance;
    }

    /**
     * Both helpers read pointers 0 and 1, so the event must carry at least two pointers.
     */
    private void midpoint(PointF point, MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        point.set(x, y);
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public void reset2() {
        instance = null;
    }


    @Override
    public SketchShape start(MotionEvent event, Paint paint) {
        // In closed mode no shape is returned: a press inside the outline only records the drag
        // anchor.
        if (closed) {
            if (HitTester.getInstance().contains(Math.round(event.getX()), Math.round(event.getY()), path)) {
                lastX = event.getX();
                lastY = event.getY();
            } else {
                // A press outside drops the selection and reopens the tool, so the next press
                // starts a new lasso.
                ShapeManager.getInstance().clearSelection();
                closed = false;
            }
            return null;
        }
        lastX = event.getX();
        lastY = event.getY();
        shape = new ShearShape();
        Paint p = new Paint(paint);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(8);
        p.setColor(Color.BLACK);
        p.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
        path = new Path();
        path.reset();
        path.moveTo(event.getX(), event.getY());
        shape.setPaint(p);
        shape.setPath(path);
        // The outline goes into the selected shapes, not into the shape list or the command
        // history.
        ShapeManager.getInstance().getSelectedShapes().add(shape);
        return shape;
    }

    @Override
    public boolean isActive() {
        return closed;
    }

    @Override
    public void move(MotionEvent event, Paint paint, Canvas canvas) {
        if (closed) {
            if (scaling) {
                midpoint(center, event);
                float newDist = spacing(event);
                if (newDist > 10) {
                    // For example, lastDistance 100 and newDist 150 give scale 1.5, and 150
                    // becomes the new base; newDist 25 gives 0.25, which is skipped, and the base
                    // stays at 100.
                    float scale = newDist / lastDistance;
                    if (scale > 0.3) {
                        matrix.postScale(scale, scale, center.x, center.y);
                        lastDistance = newDist;
                        Iterator<SketchShape> iterator = ShapeManager.getInstance().getSelectedShapes().iterator();
                        ShapeManager.getInstance().transformShapes(iterator, 0, 0, matrix);
                        drawOverlay(canvas, ShapeManager.getInstance().getSelectedShapes().iterator(), true);
                        drawOverlay(canvas, ShapeManager.getInstance().getShapes().iterator(), false);

                    }
                }
            } else {
                // Delta from the previous point; for example, last (100,200) and now (110,195)
                // move the selection by (10,-5), and updating lastX and lastY afterwards keeps
                // each step incremental.
                float lx = event.getX() - lastX;
                float ly = event.getY() - lastY;
                Iterator<SketchShape> iterator = ShapeManager.getInstance().getSelectedShapes().iterator();
                ShapeManager.getInstance().translateShapes(iterator, lx, ly);


                drawSelection(canvas, ShapeManager.getInstance().getSelectedShapes().iterator(), true);
                drawSelection(canvas, ShapeManager.getInstance().getShapes().iterator(), false);
                lastX = event.getX();
                lastY = event.getY();
            }

        } else {
            shape.getPath().lineTo(event.getX(), event.getY());
            canvas.drawPath(shape.getPath(), shape.getPaint());
        }
    }

    @Override
    public void draw(SketchShape shape, Canvas canvas) {
        if (shape == null) {
            return;
        }
        ShearShape path = (ShearShape) shape;
        canvas.drawPath(path.getPath(), path.getPaint());
    }

    @Override
    public void finish(MotionEvent event, Paint paint) {
        if (closed) {
            ShapeManager.getInstance().applyTransform();
        } else {
            // lastX and lastY still hold the press point here, so this joins the outline back to
            // where it began.
            shape.getPath().lineTo(lastX, lastY);
            HitTester.getInstance().setRegion(path);
            ShapeManager.getInstance().selectShapes();
            closed = true;
        }
    }

    @Override
    public void pressDown(MotionEvent event) {
        center = new PointF();
        matrix = new Matrix();
        // Starting spacing for the first scale factor; the matrix and center are new for each
        // two-finger press.
        lastDistance = spacing(event);
        scaling = true;

    }

    @Override
    public void pressUp(MotionEvent event) {
        scaling = false;
    }

}
