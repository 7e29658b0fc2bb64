package app.sketch.shape;

import com.branoro.web.camera.widget.sketchpad.type.SketchPaintMode;

/**
 * An eraser stroke: a path whose paint clears what lies under it.
 */
public class EraserShape extends PathShape {
    @Override
    public SketchPaintMode getMode() {
        return SketchPaintMode.MODE_ERASER;
    }
}
