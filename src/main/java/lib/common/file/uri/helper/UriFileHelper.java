package lib.common.file.uri.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A page's file address as a file of this phone: a file address stays, a content address is copied into the cache
 * folder first.
 */
public final class UriFileHelper {

    private UriFileHelper() {
    }

    public static Uri resolveUri(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return Uri.fromFile(new File(uri.getPath()));
        }
        File file = new File(context.getCacheDir(), "uri_" + System.nanoTime());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return Uri.fromFile(file);
    }
}
