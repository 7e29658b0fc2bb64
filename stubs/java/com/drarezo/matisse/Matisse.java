// Stands in for the repackaged Matisse image picker (the library is not served): a
// pick goes to the platform's document picker for the chosen picture types, and the picked
// documents come back as file paths.
package com.drarezo.matisse;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /**
     * The application, kept by the last pick for reading what comes back.
     */
    private static Context context;
    private final Fragment fragment;
    private final Activity activity;

    private Matisse(Fragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment, null);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(null, activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * The picked documents' addresses as the picker gave them.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * The picked documents' paths; a document that is no file of its own is copied to the cache
     * folder first.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        for (Uri uri : obtainResult(data)) {
            String path = toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (context == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null
                    && new File(cursor.getString(0)).canRead()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
            // not a media document: copied below
        }
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The pick's settings. The platform picker has no counter, thumbnail scale, action text or
     * original-size switch, so those settings are taken and have no effect.
     */
    public interface OnCheckedListener {
        void onCheck(boolean isChecked);
    }

    public interface OnSelectedListener {
        void onSelected(java.util.List<com.drarezo.matisse.internal.entity.Item> items);
    }

    public static final class SelectionCreator {
        private final Matisse matisse;
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;

        SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
            this.matisse = matisse;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
            return this;
        }

        public SelectionCreator actionText(String actionText) {
            return this;
        }

        public SelectionCreator originalEnable(boolean enable) {
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator editEnable(boolean enable) {
            return this;
        }

        public SelectionCreator capture(boolean enable) {
            return this;
        }

        public SelectionCreator captureStrategy(com.drarezo.matisse.internal.entity.CaptureStrategy strategy) {
            return this;
        }

        /** Told when the original-size switch changes (the platform picker has none). */
        public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
            return this;
        }

        /** Told of each change of the pick while picking (the platform picker tells only the end). */
        public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
            return this;
        }

        /** Picks with the items already picked (the platform picker starts empty). */
        public void forResult(java.util.List<com.drarezo.matisse.internal.entity.Item> selected, int requestCode) {
            forResult(requestCode);
        }

        public void forResult(int requestCode) {
            matisse.fragment.startActivityForResult(getIntent(), requestCode);
        }

        /** The pick's intent, for the caller to start. */
        public Intent getIntent() {
            context = (matisse.fragment != null ? matisse.fragment.requireContext() : matisse.activity).getApplicationContext();
            String[] types = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) {
                types[i++] = type.toString();
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, types)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            return intent;
        }
    }
}
