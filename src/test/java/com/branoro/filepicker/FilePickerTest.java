package com.branoro.filepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.activity.McBaseActivityTest;
import com.branoro.filepicker.activity.FilePickerAcitivty;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Pick files to send: on the phone storage page a folder opens (folders first, hidden files left
 * out), a file is picked, back goes up a folder before it leaves the screen, and sending gives the
 * picked paths to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McBaseActivityTest.TestApp.class)
public class FilePickerTest {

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
}
