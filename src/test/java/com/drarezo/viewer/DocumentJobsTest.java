package com.drarezo.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.branoro.AppTestBase;
import com.branoro.activity.TxtDisplayActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.document.DocumentLoadListener;

/**
 * Open a document: a text file shows on the text screen (a missing one shows the reload tip), and
 * in the document viewer the factory picks for its type, also when the file's name lacks the
 * type (the viewer reads a copy named with it); an Office type the reader cannot open gets no viewer.
 * A PDF the PDF viewer cannot read is reported to the screen and the spinner goes.
 */
public class DocumentJobsTest extends AppTestBase {

    private static File write(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void textScreenShowsFileOrReloadTip() throws Exception {
        File notes = write("notes.txt", "Agenda\nbudget review");
        TxtDisplayActivity screen = Robolectric.buildActivity(TxtDisplayActivity.class,
                new Intent().putExtra(TxtDisplayActivity.TXT_URL, notes.getPath()).putExtra(TxtDisplayActivity.TXT_TITLE, "Notes"))
                .setup().get();
        waitFor(() -> screen.content.getText().length() > 0);
        assertEquals("Agenda\nbudget review\n", screen.content.getText().toString());
        assertEquals(View.GONE, screen.tvReload.getVisibility());

        TxtDisplayActivity missing = Robolectric.buildActivity(TxtDisplayActivity.class,
                new Intent().putExtra(TxtDisplayActivity.TXT_URL, new File(notes.getParent(), "gone.txt").getPath()))
                .setup().get();
        waitFor(() -> missing.tvReload.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, missing.content.getVisibility());
    }

    @Test
    public void viewerOpensTextDocumentAndRefusesOfficeTypes() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File minutes = write("minutes", "Minutes of the meeting");
        DocumentFragment viewer = DocumentFragmentFactory.newDocumentFragment(host, "txt");
        assertTrue(viewer instanceof TbsFileReaderFragment);
        int[] loaded = {-1};
        viewer.setDocumentLoadListener(new DocumentLoadListener() {
            @Override public void onDocumentLoaded(int pageCount) { loaded[0] = pageCount; }
            @Override public void onError(File file, String name, Throwable throwable) { throw new AssertionError(throwable); }
            @Override public void onProgressChanged(int progress) { }
            @Override public void onPageChange(int pageNum, int pageCount) { }
            @Override public void onDocumentViewCreated(@NonNull View view) { }
            @Override public void onWrongPassword() { }
        });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, viewer).commitNow();
        viewer.open(minutes, null, "txt");
        waitFor(() -> loaded[0] == 0);
        TextView text = findText(viewer.documentView);
        assertEquals("Minutes of the meeting", text.getText().toString());
        assertEquals("minutes.txt", ((TbsFileReaderFragment) viewer).getMCurrentFile().getName());
        assertEquals(View.GONE, viewer.progressBar.getVisibility());

        assertNull(DocumentFragmentFactory.newDocumentFragment(host, new File("plan.docx")));
    }

    @Test
    public void viewerCopiesFileAfterItsViewIsMadeAgain() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TbsFileReaderFragment viewer = (TbsFileReaderFragment) DocumentFragmentFactory.newDocumentFragment(host, "txt");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, viewer).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(viewer).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(viewer).commitNow();
        viewer.open(write("agenda", "Agenda"), null, "txt");
        waitFor(() -> viewer.getMCurrentFile() != null);
        assertEquals("agenda.txt", viewer.getMCurrentFile().getName());
    }

    @Test
    public void unreadablePdfReportsErrorAndHidesSpinner() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DocumentFragment viewer = DocumentFragmentFactory.newDocumentFragment(host, "pdf");
        assertTrue(viewer instanceof PdfFragment);
        Throwable[] error = {null};
        viewer.setDocumentLoadListener(new DocumentLoadListener() {
            @Override public void onDocumentLoaded(int pageCount) { throw new AssertionError("loaded"); }
            @Override public void onError(File file, String name, Throwable throwable) { error[0] = throwable; }
            @Override public void onProgressChanged(int progress) { }
            @Override public void onPageChange(int pageNum, int pageCount) { }
            @Override public void onDocumentViewCreated(@NonNull View view) { }
            @Override public void onWrongPassword() { }
        });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, viewer).commitNow();
        viewer.open(write("broken.pdf", "not a pdf"));
        assertEquals(View.VISIBLE, viewer.progressBar.getVisibility());
        waitFor(() -> error[0] != null);
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
