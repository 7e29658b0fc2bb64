package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store under the runner (Robolectric has none, so its queries answered nothing): as the
 * platform's media scanner, it notes each file of the device's storage in one table of the store's columns, and
 * answers the store's URIs on it (content://media/external/file for all files, .../images|audio|video/media
 * for one kind, an id at the end for one row, whose file it opens to read). As the platform's store, which answers from another process, each
 * cursor has extras of its own that its reader may write.
 */
public class DeviceMedia extends ContentProvider {
    private static final List<String> KINDS = Arrays.asList("file", "images", "audio", "video");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, mime_type TEXT,"
                + " media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, width INTEGER, height INTEGER,"
                + " duration INTEGER, orientation INTEGER)");
        scan(Environment.getExternalStorageDirectory());
        return true;
    }

    private void scan(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File one : files) {
                scan(one);
            }
            return;
        }
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        String name = file.getName();
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", name);
        row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.put("_size", file.length());
        row.put("date_added", file.lastModified() / 1000);
        row.put("date_modified", file.lastModified() / 1000);
        row.put("datetaken", file.lastModified());
        row.put("mime_type", mime);
        row.put("media_type", mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2
                : mime.startsWith("video/") ? 3 : 0);
        row.put("bucket_id", file.getParent().hashCode());
        row.put("bucket_display_name", file.getParentFile().getName());
        row.put("orientation", 0);
        row.put("duration", 0);
        db.insert("files", null, row);
    }

    /** The selection of the URI's kind and id before the caller's own, then its arguments. */
    private String[] where(Uri uri, String selection, String[] args) {
        List<String> path = uri.getPathSegments();
        int kind = KINDS.indexOf(path.size() > 1 ? path.get(1) : "file");
        String last = path.isEmpty() ? "" : path.get(path.size() - 1);
        List<String> result = new ArrayList<>();
        String where = null;
        if (kind > 0) {
            where = "media_type = ?";
            result.add(String.valueOf(kind));
        }
        if (last.matches("\\d+")) {
            where = DatabaseUtils.concatenateWhere(where, "_id = ?");
            result.add(last);
        }
        result.add(0, DatabaseUtils.concatenateWhere(where, selection));
        result.addAll(Arrays.asList(args == null ? new String[0] : args));
        return result.toArray(new String[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] w = where(uri, selection, args);
        Cursor cursor = db.query("files", projection, w[0], Arrays.copyOfRange(w, 1, w.length), null, null, sort);
        cursor.setExtras(new Bundle());
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri row = ContentUris.withAppendedId(uri, db.insert("files", null, values));
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        String[] w = where(uri, selection, args);
        return db.update("files", values, w[0], Arrays.copyOfRange(w, 1, w.length));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String[] w = where(uri, selection, args);
        return db.delete("files", w[0], Arrays.copyOfRange(w, 1, w.length));
    }

    /** A row's file, to read (a picked picture's content). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
