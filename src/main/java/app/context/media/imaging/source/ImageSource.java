package app.context.media.imaging.source;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The picture to edit, by its file path.
 */
public class ImageSource {
    private final String path;

    public ImageSource(String path) {
        this.path = path;
    }

    /** The picture, or null when the file is no picture. */
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(path, options);
    }
}
