/*
 * Straight-line tool: a press records a line whose start and end are both the touch point, and
 * each move and the release drag only the end to the pointer. The start point never changes after
 * start, which must run before move or finish. draw renders any LineShape it is handed.
 */
package app.sketchpad.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.branoro.web.camera.widget.sketchpad.type.SketchCommandType;

import export.svg.Command;
import export.svg.CommandHistory;
import export.svg.ShapeManager;
import app.sketch.shape.LineShape;
import app.sketch.shape.SketchShape;

/**
 * @desc 直线
 */
public class LineTool extends SketchTool {
    /**
     * Line of the current gesture, replaced on each start.
     */
    public LineShape shape;
    public static LineTool instance;
    public static LineTool getInstance() {
        if (instance == null) {
            instance = new LineTool();
        }
        return instance;
    }

    @Override
    public void reset2() {
        instance = null;
    }

    @Override
    public SketchShape start(MotionEvent event, Paint paint) {
        Paint p = new Paint(paint);
        Command command = new Command();
        shape = new LineShape();
        shape.setPaint(p);
        shape.setStartX(event.getX());
        shape.setStartY(event.getY());
        // The end equals the start, so a press with no movement leaves a zero-length line.
        shape.setEndX(event.getX());
        shape.setEndY(event.getY());
        // The line is recorded as a one-shape add command and added to the shape list.
        command.setType(SketchCommandType.COMMAND_ADD);
        command.getShapes().add(shape);
        CommandHistory.getInstance().getCommands().add(command);
        ShapeManager.getInstance().getShapes().add(shape);
        return shape;
    }

    @Override
    public void move(MotionEvent event, Paint paint, Canvas canvas) {
        shape.setEndX(event.getX());
        shape.setEndY(event.getY());
    }

    @Override
    public void draw(SketchShape shape, Canvas canvas) {
        LineShape line = (LineShape) shape;
        canvas.drawLine(line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(), line.getPaint());
    }

    @Override
    public void finish(MotionEvent event, Paint paint) {
        shape.setEndX(event.getX());
        shape.setEndY(event.getY());
    }

    @Override
    public void pressDown(MotionEvent event) {

    }

    @Override
    public void pressUp(MotionEvent event) {

    }

}
