package export.svg;

import com.branoro.web.camera.widget.sketchpad.type.SketchCommandType;

import app.sketch.shape.SketchShape;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of the sketch's history: what was done (added, moved, scaled) to which shapes.
 */
public class Command {
    private SketchCommandType type;
    private final List<SketchShape> shapes = new ArrayList<>();

    public SketchCommandType getType() {
        return type;
    }

    public void setType(SketchCommandType type) {
        this.type = type;
    }

    public List<SketchShape> getShapes() {
        return shapes;
    }
}
