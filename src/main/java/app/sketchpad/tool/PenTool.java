/*
 * Freehand pen tool: a press begins a Path at the touch point, each move adds a straight segment
 * to the pointer, and the release adds the final point. The points are also passed to the shape as
 * x,y text, each followed by '|' except the last, which ends with ']'. Unlike the eraser, move
 * draws nothing; the stroke appears only when draw is called, and draw ignores a null shape.
 */
package app.sketchpad.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import com.branoro.web.camera.widget.sketchpad.type.SketchCommandType;

import export.svg.Command;
import export.svg.CommandHistory;
import export.svg.ShapeManager;
import app.sketch.shape.PathShape;
import app.sketch.shape.SketchShape;

/**
 * @desc 铅笔
 */
public class PenTool extends SketchTool {
    public PathShape shape;
    public static PenTool instance;
    public static PenTool getInstance() {
        if (instance == null) {
            instance = new PenTool();
        }
        return instance;
    }

    @Override
    public void reset2() {
        instance = null;
    }

    @Override
    public SketchShape start(MotionEvent event, Paint paint) {        Command command = new Command();
        shape = new PathShape();
        // Copy of the caller's paint, so the stroke keeps its style if the caller's paint changes
        // later.
        Paint p = new Paint(paint);
        Path path = new Path();
        // Each stroke gets a fresh path, started at the press point so the first lineTo joins it.
        path.reset();
        path.moveTo(event.getX(), event.getY());

        shape.setPaint(p);
        shape.setPath(path);
        shape.appendPathData(event.getX() + "," + event.getY() + "|");
        command.setType(SketchCommandType.COMMAND_ADD);
        command.getShapes().add(shape);
        // The stroke is recorded as a one-shape add command and added to the shape list.
        CommandHistory.getInstance().getCommands().add(command);
        ShapeManager.getInstance().getShapes().add(shape);
        return shape;
    }

    @Override
    public void move(MotionEvent event, Paint paint, Canvas canvas) {
        shape.appendPathData(event.getX() + "," + event.getY() + "|");
        shape.getPath().lineTo(event.getX(), event.getY());
    }

    @Override
    public void draw(SketchShape shape, Canvas canvas) {
        if (shape == null) {
            return;
        }
        PathShape path = (PathShape) shape;
        canvas.drawPath(path.getPath(), path.getPaint());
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

}
