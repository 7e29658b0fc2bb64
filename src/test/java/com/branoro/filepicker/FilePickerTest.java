package com.branoro.filepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.branoro.filepicker.fragment.CategoryCommomFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Pick files to send: on the phone storage page a folder opens (folders first, hidden files left
 * out), a file is picked, back goes up a folder before it leaves the screen, and sending gives the
 * picked paths to the caller. The documents page lists what the media store holds, less the files
 * that are gone or empty, and a tap picks one.
 */
public class FilePickerTest extends AppTestBase {

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.file_picker_item_name)).getText().toString();
    }

    private static void click(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        relayout(list);
    }

    private static void relayout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void browsePickAndSend() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        File docs = new File(root, "Docs");
        docs.mkdirs();
        File plan = new File(docs, "plan.pdf");
        Files.write(plan.toPath(), new byte[2048]);
        Files.write(new File(docs, ".draft.pdf").toPath(), new byte[10]);
        Files.write(new File(root, "a-photo.jpg").toPath(), new byte[10]);

        FilePickerAcitivty picker = Robolectric.buildActivity(FilePickerAcitivty.class).setup().get();
        assertFalse(picker.send.isEnabled());
        picker.tabPhone.performClick();
        RecyclerView list = picker.phoneFragment.phone_recycler_view;
        relayout(list);
        assertEquals("Docs", name(list, 0));
        assertEquals("a-photo.jpg", name(list, 1));

        click(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("plan.pdf", name(list, 0));
        click(list, 0);
        assertTrue(picker.send.isEnabled());
        assertEquals(picker.getString(R.string.file_picker_send, 1), picker.send.getText().toString());

        picker.onBackPressed();
        assertFalse(picker.isFinishing());
        relayout(list);
        assertEquals("Docs", name(list, 0));

        picker.send.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Collections.singletonList(plan.getPath()), result.getStringArrayListExtra("data"));
    }

    /** The media store's files table: rows of path and size as the document page asks for them. */
    public static class MediaStoreFiles extends ContentProvider {
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Files.FileColumns._ID: values[i] = row[0]; break;
                        case MediaStore.Files.FileColumns.DATA: values[i] = row[1]; break;
                        case MediaStore.Files.FileColumns.SIZE: values[i] = row[2]; break;
                        default: values[i] = 1700000000L;
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Test
    public void documentPageListsOnlyFilesThatAreThere() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File report = new File(dir, "report.docx");
        Files.write(report.toPath(), new byte[300]);
        File empty = new File(dir, "empty.txt");
        empty.createNewFile();
        MediaStoreFiles.ROWS.add(new Object[]{1, report.getPath(), 300L});
        MediaStoreFiles.ROWS.add(new Object[]{2, new File(dir, "deleted.pdf").getPath(), 500L});
        MediaStoreFiles.ROWS.add(new Object[]{3, empty.getPath(), 0L});
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);

        FilePickerAcitivty picker = Robolectric.buildActivity(FilePickerAcitivty.class).setup().get();
        CategoryCommomFragment documents = (CategoryCommomFragment) picker.categoryFragment.tabPagerAdapter
                .instantiateItem(picker.categoryFragment.picker_category_pager, 0);
        waitFor(() -> documents.category_commom_view.getVisibility() == View.VISIBLE);
        RecyclerView list = documents.category_commom_view;
        relayout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("report.docx", name(list, 0));
        list.getChildAt(0).performClick();
        assertTrue(picker.isSelected(report.getPath()));
    }
}
