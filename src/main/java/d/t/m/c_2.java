package d.t.m;

import android.webkit.MimeTypeMap;

/**
 * The MIME type of a URL by its file extension (MimeTypeUtil under the shrunk name the app calls);
 * null when the extension is unknown.
 */
public final class c_2 {

    private c_2() {
    }

    public static String a(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
