/*
 * Circle tool: a press records a new circle centred on the touch point, and each move and the
 * release set its radius to the distance from that centre to the pointer. start must run before
 * move or finish, because it creates the shape those two update. draw renders any CircleShape it
 * is handed, not only the current one. One shared instance is created lazily and reset2 drops it.
 */
package app.sketchpad.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.branoro.web.camera.widget.sketchpad.type.SketchCommandType;

import export.svg.Command;
import export.svg.CommandHistory;
import export.svg.ShapeManager;
import app.sketch.shape.CircleShape;
import app.sketch.shape.SketchShape;

/**
 * @desc 圆
 */
public class CircleTool extends SketchTool {
    /**
     * Circle of the current gesture, replaced on each start.
     */
    public CircleShape shape;
    public static CircleTool instance;
    public static CircleTool getInstance() {
        if (instance == null) {
            instance = new CircleTool();
        }
        return instance;
    }

    @Override
    public void reset2() {
        instance = null;
    }

    @Override
    public SketchShape start(MotionEvent event, Paint paint) {
        // Copy of the caller's paint, so later changes to that paint do not alter this circle.
        Paint p = new Paint(paint);
        Command command = new Command();
        shape = new CircleShape();
        shape.setPaint(p);
        shape.setCenterX(event.getX());
        shape.setCenterY(event.getY());
        // Each circle is recorded as its own add command and is also added to the shape list.
        command.setType(SketchCommandType.COMMAND_ADD);
        command.getShapes().add(shape);
        CommandHistory.getInstance().getCommands().add(command);
        ShapeManager.getInstance().getShapes().add(shape);
        return shape;
    }

    @Override
    public void move(MotionEvent event, Paint paint, Canvas canvas) {
        // Euclidean distance from centre to pointer; for example, centre (100,100) and pointer
        // (103,104) give sqrt(9+16) = 5.
        float radius =
                (float) Math.sqrt((shape.getCenterX() - event.getX()) * (shape.getCenterX() - event.getX()) +
                        (shape.getCenterY() - event.getY()) * (shape.getCenterY() - event.getY()));
        shape.setRadius(radius);
    }

    @Override
    public void draw(SketchShape shape, Canvas canvas) {
        CircleShape circle = (CircleShape) shape;
        canvas.drawCircle(circle.getCenterX(), circle.getCenterY(), circle.getRadius(), circle.getPaint());
    }

    @Override
    public void finish(MotionEvent event, Paint paint) {
        float radius =
                (float) Math.sqrt((shape.getCenterX() - event.getX()) * (shape.getCenterX() - event.getX()) +
                        (shape.getCenterY() - event.getY()) * (shape.getCenterY() - event.getY()));
        shape.setRadius(radius);
    }

    @Override
    public void pressDown(MotionEvent event) {

    }

    @Override
    public void pressUp(MotionEvent event) {

    }

}
