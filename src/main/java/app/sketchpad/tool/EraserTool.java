/*
 * Eraser tool: a press starts a stroke path with a transparent paint, each move extends the path
 * and paints it straight onto the given canvas, and the release adds the last point. The points
 * are also passed to the shape as text, and start must run before move or finish. Like the other
 * strokes, the eraser shape is recorded as an add command and added to the shape list.
 */
package app.sketchpad.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;

import com.branoro.web.camera.widget.sketchpad.type.SketchCommandType;

import export.svg.Command;
import export.svg.CommandHistory;
import export.svg.ShapeManager;
import app.sketch.shape.EraserShape;
import app.sketch.shape.SketchShape;

/**
 * @desc 橡皮擦
 */
public class EraserTool extends SketchTool {
    public EraserShape shape;
    public static EraserTool instance;
    public static EraserTool getInstance() {
        if (instance == null) {
            instance = new EraserTool();
        }
        return instance;
    }

    @Override
    public void reset2() {
        instance = null;
    }

    @Override
    public SketchShape start(MotionEvent event, Paint paint) {
        Command command = new Command();
        shape = new EraserShape();
        Paint p = new Paint(paint);
        // With alpha 0 and DST_IN, the destination is scaled by the source alpha, so pixels under
        // the stroke become transparent.
        p.setAlpha(0);
        p.setColor(Color.TRANSPARENT);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        Path path = new Path();
        path.reset();
        path.moveTo(event.getX(), event.getY());

        shape.setPaint(p);
        shape.setPath(path);
        // Each point is sent as x,y followed by '|', and finish ends with ']' instead; for
        // example, (10,20), (15,25), (18,30) give 10.0,20.0|15.0,25.0|18.0,30.0].
        shape.appendPathData(event.getX() + "," + event.getY() + "|");
        command.setType(SketchCommandType.COMMAND_ADD);
        command.getShapes().add(shape);
        CommandHistory.getInstance().getCommands().add(command);
        ShapeManager.getInstance().getShapes().add(shape);
        return shape;
    }

    @Override
    public void move(MotionEvent event, Paint paint, Canvas canvas) {
        shape.appendPathData(event.getX() + "," + event.getY() + "|");
        shape.getPath().lineTo(event.getX(), event.getY());
        // Unlike the pen, the stroke is painted here on every move rather than through draw.
        canvas.drawPath(shape.getPath(), shape.getPaint());
    }

    @Override
    public void finish(MotionEvent event, Paint paint) {
        shape.appendPathData(event.getX() + "," + event.getY() + "]");
        shape.getPath().lineTo(event.getX(), event.getY());
    }

    @Override
    public void pressDown(MotionEvent event) {

    }

    @Override
    public void pressUp(MotionEvent event) {

    }

    @Override
    public void draw(SketchShape shape, Canvas canvas) {

    }
}
