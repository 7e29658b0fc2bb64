/*
 * Rectangle tool: the press point fixes left and top, and each move and the release set right and
 * bottom to the pointer, so the press is one corner and the pointer the opposite one. start must
 * run before move or finish, since it creates the shape they change. Each rectangle is recorded as
 * an add command and added to the shape list.
 */
package app.sketchpad.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.branoro.web.camera.widget.sketchpad.type.SketchCommandType;

import export.svg.Command;
import export.svg.CommandHistory;
import export.svg.ShapeManager;
import app.sketch.shape.RectShape;
import app.sketch.shape.SketchShape;

/**
 * @desc 矩形
 */
public class RectTool extends SketchTool {
    /**
     * Rectangle of the current gesture, replaced on each start.
     */
    public RectShape shape;
    public static RectTool instance;
    public static RectTool getInstance() {
        if (instance == null) {
            instance = new RectTool();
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
        shape = new RectShape();
        shape.setPaint(p);
        shape.setLeft(event.getX());
        shape.setTop(event.getY());
        shape.setRight(event.getX());
        // All four edges start at the press point, giving an empty rectangle until the pointer
        // moves; dragging up or left makes right less than left or bottom less than top.
        shape.setBottom(event.getY());
        command.setType(SketchCommandType.COMMAND_ADD);
        command.getShapes().add(shape);
        CommandHistory.getInstance().getCommands().add(command);
        ShapeManager.getInstance().getShapes().add(shape);
        return shape;
    }

    @Override
    public void move(MotionEvent event, Paint paint, Canvas canvas) {
        shape.setRight(event.getX());
        shape.setBottom(event.getY());
    }

    @Override
    public void draw(SketchShape shape, Canvas canvas) {
        RectShape rectangle = (RectShape) shape;
        canvas.drawRect(rectangle.getLeft(), rectangle.getTop(), rectangle.getRight(), rectangle.getBottom(), rectangle.getPaint());
    }

    @Override
    public void finish(MotionEvent event, Paint paint) {
        shape.setRight(event.getX());
        shape.setBottom(event.getY());
    }

    @Override
    public void pressDown(MotionEvent event) {

    }

    @Override
    public void pressUp(MotionEvent event) {

    }

}
