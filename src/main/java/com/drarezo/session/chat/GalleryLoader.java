/*
 * Loads images and videos from the external MediaStore Files table into a cursor, newest taken
 * first and at most 200 rows. The static factories build a GalleryLoader with a selection for both
 * kinds or for one kind. They register its ForceLoadContentObserver on the matching image or video
 * URIs, so changes there force a reload, and abandon unregisters it. filter copies a freshly
 * loaded cursor into a MatrixCursor, leaving out rows whose file is missing, and marks the source
 * cursor through its extras so the same cursor is not filtered twice.
 */
package com.drarezo.session.chat;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;

import java.io.File;

public class GalleryLoader extends CursorLoader {

    /**
     * Queried through the Files table so images and videos come back in one result, told apart by
     * the MEDIA_TYPE selection args.
     */
    public static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");

    /**
     * This column order is also the column order of the MatrixCursor built by filter, and each row
     * there is filled in the same order.
     */
    public static final String[] PROJECTION = new String[]{
            MediaStore.Files.FileColumns._ID,                   //id
            MediaStore.Files.FileColumns.DISPLAY_NAME,          //display_name mp4_media-camera-1.mp4
            MediaStore.Files.FileColumns.DATA,                  //_data
            MediaStore.Files.FileColumns.SIZE,                  //_size
            MediaStore.Files.FileColumns.DATE_ADDED,            //date_added
            MediaStore.Files.FileColumns.DATE_MODIFIED,         //date_modified
            MediaStore.Files.FileColumns.MIME_TYPE,             //mime_type
            MediaStore.Files.FileColumns.DURATION,             //duration
            MediaStore.Files.FileColumns.ORIENTATION    //orientation

    };

    /**
     * Bound in order to the two placeholders of SELECTION_ALL.
     */
    public static final String[] SELECTION_ALL_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    public static String[] getSelectionArgsForSingleMediaType(int mediaType) {
        return new String[]{String.valueOf(mediaType)};
    }

    public static final String VOLUME_EXTERNAL = "external";

    /**
     * Expands to (media_type=? OR media_type=?) AND _size>0, so empty files are excluded.
     */
    public static final String SELECTION_ALL = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)"
            + " AND " + MediaStore.MediaColumns.SIZE + ">0";

    public static final String SELECTION_ALL_FOR_SINGLE_MEDIA_TYPE = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
            + " AND " + MediaStore.MediaColumns.SIZE + ">0";


    /**
     * Passed together with LIMIT as the loader's sort order, so the clause ends in "DESC LIMIT 200
     * OFFSET 0"; the trailing space keeps DESC and LIMIT apart.
     */
    public static final String ORDER_BY = MediaStore.Files.FileColumns.DATE_TAKEN + " DESC ";
    public static final String LIMIT = "LIMIT 200 OFFSET 0";

    /**
     * Extras key set to true on a cursor once filter has processed it; isDirtyCursor reads it
     * back.
     */
    public static final String FLAG = "flag";

    /**
     * Watches both the image and the video URIs because the selection returns both kinds; the
     * observer stays registered until abandon is called.
     */
    public static CursorLoader showAll(@NonNull Context context) {
        GalleryLoader loader = new GalleryLoader(context, SELECTION_ALL, SELECTION_ALL_ARGS);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.getContentUri(VOLUME_EXTERNAL), true, loader.mGalleryObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Video.Media.getContentUri(VOLUME_EXTERNAL), true, loader.mGalleryObserver);
        return loader;
    }

    public static CursorLoader onlyShowImages(@NonNull Context context) {
        GalleryLoader loader = new GalleryLoader(context, SELECTION_ALL_FOR_SINGLE_MEDIA_TYPE, getSelectionArgsForSingleMediaType(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.getContentUri(VOLUME_EXTERNAL), true, loader.mGalleryObserver);
        return loader;
    }

    public static CursorLoader onlyShowVideos(@NonNull Context context) {
        GalleryLoader loader = new GalleryLoader(context, SELECTION_ALL_FOR_SINGLE_MEDIA_TYPE, getSelectionArgsForSingleMediaType(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        context.getContentResolver().registerContentObserver(MediaStore.Video.Media.getContentUri(VOLUME_EXTERNAL), true, loader.mGalleryObserver);
        return loader;
    }

    /**
     * Uri查询数据
     *
     * @param context 上下文
     * @param uri     uri
     * @return Cursor
     */
    @Nullable
    public static Cursor getUriCursor(@NonNull Context context, @NonNull Uri uri) {
        // Queries one URI with the shared projection, no selection and no sort order; the content
        // resolver may return null.
        return context.getContentResolver().query(uri, PROJECTION, null, null, null);
    }

    /**
     * 过滤掉文件已不存在的行，并将游标移到 uriId 对应的位置
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    public static Cursor filter(@Nullable Cursor cursorOld, Cursor cursorNew, long uriId) {
        // A null new cursor, or one already marked with FLAG, leaves the previous result in place
        // by returning cursorOld, which may itself be null.
        if (cursorNew == null || isDirtyCursor(cursorNew)) {
            return cursorOld;
        }
        // Marks the source cursor before copying, so a later call with the same cursor returns
        // cursorOld instead of filtering it again.
        cursorNew.getExtras().putBoolean(FLAG, true);
        int position = 0;
        int index = 0;
        MatrixCursor cursor = new MatrixCursor(PROJECTION);
        if (cursorNew.moveToFirst()) {
            do {
                final int idIndex = cursorNew.getColumnIndex(MediaStore.Files.FileColumns._ID);
                final int dataIndex = cursorNew.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                final int sizeIndex = cursorNew.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                final int displayNameIndex = cursorNew.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                final int mimeTypeIndex = cursorNew.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
                final int dateAddedIndex = cursorNew.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
                final int dateModifiedIndex = cursorNew.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);
                final int durationIndex = cursorNew.getColumnIndex(MediaStore.Files.FileColumns.DURATION);
                final int orientationIndex = cursorNew.getColumnIndex(MediaStore.Files.FileColumns.ORIENTATION);

                String path = cursorNew.getString(dataIndex);
                File file = new File(path);
                // Rows whose _data path no longer exists on disk are dropped. A continue inside a
                // do-while still reaches moveToNext, so the loop goes on; for example, 5 rows with
                // 1 missing file give a 4-row MatrixCursor.
                if (!file.exists()) {
                    continue;
                }
                long id = cursorNew.getLong(idIndex);
                long size = cursorNew.getLong(sizeIndex);
                String displayName = cursorNew.getString(displayNameIndex);
                String mimeType = cursorNew.getString(mimeTypeIndex);
                long dateAdded = cursorNew.getLong(dateAddedIndex);
                long dateModified = cursorNew.getLong(dateModifiedIndex);
                long duration = cursorNew.getLong(durationIndex);
                int orientation = cursorNew.getInt(orientationIndex);

                Object[] row = new Object[]{
                        id,//id
                        displayName,//display_name mp4_media-camera-1.mp4
                        path,//_data
                        size,//_size
                        dateAdded,//dateAdded
                        dateModified,//dateModified
                        mimeType,//mime_type
                        duration,//duration
                        orientation//orientation
                };

                index++;
                cursor.addRow(row);
                if (uriId == id) {
                    position = index;
                }
            } while (cursorNew.moveToNext());

        }
        cursor.moveToPosition(position);
        return cursor;

    }

    /**
     * True only for cursors that filter has already marked; a cursor without that extra reads
     * false.
     */
    public static boolean isDirtyCursor(@NonNull Cursor cursor) {
        return cursor.getExtras().getBoolean(FLAG, false);
    }

    public GalleryLoader(Context context, String selection, String[] selectionArgs) {
        // ORDER_BY and LIMIT are joined into the sort-order argument because the CursorLoader
        // constructor has no separate limit parameter.
        super(context, QUERY_URI, PROJECTION, selection, selectionArgs,
                ORDER_BY + LIMIT);
    }

    /**
     * One observer is shared by every URI a factory registers, so the single unregister call in
     * abandon removes all of them.
     */
    public final ForceLoadContentObserver mGalleryObserver = new ForceLoadContentObserver();

    @Override
    public void abandon() {
        super.abandon();
        getContext().getContentResolver().unregisterContentObserver(mGalleryObserver);
    }
}
