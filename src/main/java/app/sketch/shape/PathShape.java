package app.sketch.shape;

import android.graphics.Canvas;
import android.graphics.Path;

import com.branoro.web.camera.widget.sketchpad.type.SketchPaintMode;

/**
 * A free-hand stroke: its path, and its points as text ("x,y|" a point, "]" ends a stroke) for the
 * SVG export.
 */
public class PathShape extends SketchShape {
    private Path path;
    private final StringBuilder pathData = new StringBuilder();

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public String getPathData() {
        return pathData.toString();
    }

    public void appendPathData(String data) {
        pathData.append(data);
    }

    @Override
    public SketchPaintMode getMode() {
        return SketchPaintMode.MODE_PATH;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, getPaint());
    }
}
