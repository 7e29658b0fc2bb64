package eventbus.scan.decode.image;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import app.file2.FileUtils2;

/**
 * Gives a picked image as a file path the decoder can read: a file URI's own path, or a copy of a
 * content URI's bytes in the cache folder.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    public static String load(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = FileUtils2.copyUriToTempFile(context, uri);
        if (path == null) {
            throw new IOException("Cannot read " + uri);
        }
        return path;
    }
}
