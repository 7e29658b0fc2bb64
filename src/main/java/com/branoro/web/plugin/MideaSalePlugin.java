/*
 * Cordova plugin that answers two page actions: one returns the Base64 text of files a page names,
 * and the other opens a feedback screen by intent. For a Base64 request, execute passes the
 * argument array to getBase64s, which calls readFile once per entry. readFile asks pageFile to
 * turn the path or address into a file inside the allowed folders, or into null for a content
 * address from another provider. It then reads a null result through the content resolver and a
 * file from disk.
 */
package com.branoro.web.plugin;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MideaSalePlugin extends CordovaPlugin {
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        // Returning false makes Cordova report the action as unknown, and with a null callback
        // there would be no way to answer.
        if (callbackContext == null || TextUtils.isEmpty(action)) {
            return false;
        }
        if (action.equals("getBase64s")) {
            if (args != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The reply has the form {"base64": [...]}, with one entry per requested path
                    // in the same order. A single IOException stops the whole batch, and only its
                    // message is sent as the error.
                    jsonObject.put("base64", getBase64s(args));
                    callbackContext.success(jsonObject);
                } catch (IOException e) {
                    callbackContext.error(e.getMessage());
                }
            }
            // True is returned even when args is null, and in that case no result is sent.
            return true;
        }else if(action.equals("showFeedback")){
            // The intent action is the app's package name plus a fixed suffix, so it opens
            // whichever activity declares that action.
            Intent intent = new Intent(cordova.getActivity().getPackageName() + ".FeedbackActiviy");
            cordova.getActivity().startActivity(intent);
            return true;
        }
        return false;
    }

    private JSONArray getBase64s(JSONArray array) throws IOException {
        final int index = 0;
        int count = array.length();
        JSONArray result = new JSONArray();
        // index is fixed at 0, so every entry from the first to the last is read.
        for (int i = index; i < count; i++) {
            // optString gives an empty string for a missing entry, and pageFile then refuses it
            // with an IOException.
            final String path = array.optString(i);
            result.put(readFile(cordova.getActivity(),path));
        }
        return result;
    }

    /**
     * The file a page's path or address names, held to the folders a page's paths come from: the
     * modules' own files and the caches the app's recorders, camera and compressor write to. A
     * file:// address and one of the app's own FileProvider (res/xml/file_paths.xml) are its file;
     * another content address (the media store's, as the picture picker hands it) gives null, to be
     * read through the content resolver. Anything else is refused.
     */
    @Nullable
    public static File pageFile(Context context, String path) throws IOException {
        // A plain path that names an existing file is kept as is and goes straight to the folder
        // check. Only a path that does not exist on disk is then read as a URI.
        File file = new File(path);
        Uri uri = Uri.parse(path);
        if (!file.exists() && ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else if (!file.exists() && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // The authority must be exactly the package name plus ".fileProvider". Any other
            // content address returns null before the folder check, and the caller then falls back
            // to the content resolver.
            if (!(context.getPackageName() + ".fileProvider").equals(uri.getAuthority())) {
                return null;
            }
            String root = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
            // An unknown root, or a null external files dir, leaves base null. file then becomes
            // null, the empty canonical path below matches no folder, and the method ends in the
            // IOException.
            File base = "files".equals(root) ? context.getFilesDir() : "cache".equals(root) ? context.getCacheDir()
                    : "external_files".equals(root) ? context.getExternalFilesDir(null)
                    : "external".equals(root) ? Environment.getExternalStorageDirectory() : null;
            file = base == null ? null : new File(base, uri.getPath().substring(root.length() + 1));
        }
        File externalFiles = context.getExternalFilesDir(null);
        // A null entry stands for storage that is not available, and the loop skips it.
        File[] folders = {new File(context.getFilesDir(), "modules"), externalFiles == null ? null : new File(externalFiles, "www"),
                context.getCacheDir(), context.getExternalCacheDir()};
        // Canonicalising resolves ".." segments and symlinks before the prefix test, so a path
        // such as cache/../shared_prefs/x is judged by where it really points.
        String canonical = file == null ? "" : file.getCanonicalPath();
        for (File folder : folders) {
            // Appending the separator means the file must lie strictly below a folder. The folder
            // itself is refused, and a sibling such as cache2 does not pass as cache.
            if (folder != null && canonical.startsWith(folder.getCanonicalPath() + File.separator)) {
                return file;
            }
        }
        throw new IOException("not a file a page may read: " + path);
    }

    @Nullable
    public static String readFile(Context context, String path) throws IOException {
        // A null file here comes only from pageFile's case for another provider's content address,
        // because refused paths have already thrown.
        File file = pageFile(context, path);
        if (file == null) {
            Uri uri = Uri.parse(path);
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                if (inputStream == null) {
                    throw new IOException("open InputStream error:inputStream is null");
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // A content stream has no known length, so bytes are gathered in 8 KB chunks until
                // read returns -1.
                byte[] chunk = new byte[8192];
                int n;
                while ((n = inputStream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                byte[] data = buffer.toByteArray();
                final int result = data.length;
                // An empty stream yields null rather than an empty Base64 string.
                if (result <= 0) {
                    return null;
                }
                // NO_WRAP keeps the Base64 text on one line, with no newline every 76 characters.
                return Base64.encodeToString(data, Base64.NO_WRAP);
            }
        }
        try (InputStream inputStream = new FileInputStream(file)) {
            // The buffer is sized from file.length() and filled by a single read. For an empty
            // file, read returns 0 and the method gives null.
            byte[] data = new byte[(int) file.length()];
            final int result = inputStream.read(data);
            if (result <= 0) {
                return null;
            }
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    }
}
