package com.drarezo.session.viewer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.branoro.AppTestBase;
import com.drarezo.widget.McEmptyLayout;
import com.zendetro.izijin.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The PDF pager that the news attachments and the Weex PDF module open by its action: the documents'
 * titles and count, and a document that can't be read offering a retry (the PDF engine renders on a
 * device only).
 */
public class PdfPagerTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    private File write(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a pdf".getBytes());
        }
        return file;
    }

    @Test
    public void twoDocumentsShowTheirTitleAndABrokenOneOffersARetry() throws Exception {
        Intent open = new Intent(app.getPackageName() + ".PdfPagerActivity")
                .putExtra(PdfPagerActivity.TITLE_ARRAY, new String[]{"Plan", "Budget"})
                .putExtra(PdfPagerActivity.URL_ARRAY, new String[]{write("plan.pdf").getPath(), write("budget.pdf").getPath()});
        assertEquals(PdfPagerActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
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
        assertEquals(app.getString(R.string.p_session_click_to_retry), retry.button.getText().toString());
    }
}
