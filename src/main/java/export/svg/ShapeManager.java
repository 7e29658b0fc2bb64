package export.svg;

import app.sketch.shape.SketchShape;

import java.util.ArrayList;
import java.util.List;

/**
 * The shapes on the sketch, in drawing order.
 */
public class ShapeManager {
    private static ShapeManager instance;
    private final List<SketchShape> shapes = new ArrayList<>();

    public static ShapeManager getInstance() {
        if (instance == null) {
            instance = new ShapeManager();
        }
        return instance;
    }

    public List<SketchShape> getShapes() {
        return shapes;
    }
}
