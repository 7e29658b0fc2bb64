package com.drarezo.session.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drarezo.im.GroupJobsTest;
import com.drarezo.widget.McEmptyLayout;
import com.zendetro.izijin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PDF pager that the news attachments and the Weex PDF module open by its action: the documents'
 * titles and count, and a document that can't be read offering a retry (the PDF engine renders on a
 * device only).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GroupJobsTest.App.class)
public class PdfPagerTest {
    final GroupJobsTest group = new GroupJobsTest();
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        group.setUp();
    }

    @After
    public void tearDown() {
        group.tearDown();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private File write(String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a pdf".getBytes());
        }
        return file;
    }

    @Test
    public void twoDocumentsShowTheirTitleAndABrokenOneOffersARetry() throws Exception {
        Intent open = new Intent(context.getPackageName() + ".PdfPagerActivity")
                .putExtra(PdfPagerActivity.TITLE_ARRAY, new String[]{"Plan", "Budget"})
                .putExtra(PdfPagerActivity.URL_ARRAY, new String[]{write("plan.pdf").getPath(), write("budget.pdf").getPath()});
        assertEquals(PdfPagerActivity.class.getName(), context.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        PdfPagerActivity pager = Robolectric.buildActivity(PdfPagerActivity.class, open).setup().get();
        PdfRecyclerView list = pager.findViewById(R.id.recycle_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView title = pager.findViewById(R.id.document_title);
        waitFor(() -> "Plan".contentEquals(title.getText()));
        assertEquals(View.VISIBLE, title.getVisibility());
        TextView bar = pager.getToolbar().findViewById(pager.getToolbarTitleId());
        assertEquals("1/2", bar != null ? bar.getText().toString() : pager.getToolbar().getTitle().toString());

        // the first document can't be read: its page offers to fetch it again
        PdfListAdapter.PdfViewHolder first = (PdfListAdapter.PdfViewHolder) list.findViewHolderForAdapterPosition(0);
        waitFor(() -> first.getClosure().getDocumentView() != null
                && McEmptyLayout.bindTarget(first.getClosure().getDocumentView()).getVisibility() == View.VISIBLE);
        McEmptyLayout retry = McEmptyLayout.bindTarget(first.getClosure().getDocumentView());
        assertEquals(context.getString(R.string.p_session_click_to_retry), retry.button.getText().toString());
    }
}
