package app.common.media.picker.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.file2.FileUtils2;

/**
 * A picked file's path: the path of a file Uri, or a copy in the cache of a content Uri's file.
 */
public final class FileUriHelper {

    private FileUriHelper() {
    }

    public static String getPath(Context context, Uri uri) {
        if (uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        return FileUtils2.copyUriToTempFile(context, uri);
    }
}
