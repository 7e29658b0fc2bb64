package com.drarezo.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.mail.activity.MessageViewActivity;
import com.drarezo.mail.activity.NewMessageList;
import com.drarezo.mail.adapter.AttachmentAdapter;
import com.drarezo.mail.mailstore.IAttachment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The inbox lists a mail from the server; opening it shows its text and its attachment. */
public class MailReadTest extends MailTestBase {

    private static RecyclerView list(NewMessageList mailbox) {
        return mailbox.findViewById(R.id.recycler_view);
    }

    @Test
    public void inboxListsTheMailAndItOpensWithItsAttachment() throws Exception {
        byte[] report = {(byte) 0x89, 'P', 'N', 'G', 0, 1, '\n', (byte) 0xFF, (byte) 0xFE, 42};
        mailToBob("Quarterly report", "The figures are attached.", "report.png", report);
        bindAccount();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewMessageList mailbox = Robolectric.buildActivity(NewMessageList.class, open).setup().get();
        waitFor(() -> list(mailbox) != null && list(mailbox).getAdapter() != null
                && list(mailbox).getAdapter().getItemCount() == 2);
        RecyclerView rows = list(mailbox);
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        TextView title = rows.getChildAt(1).findViewById(R.id.title);
        assertEquals("Quarterly report", title.getText().toString());
        assertEquals("Alice Archer", ((TextView) rows.getChildAt(1).findViewById(R.id.sender)).getText().toString());

        rows.getChildAt(1).findViewById(R.id.lay_root).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageViewActivity.class.getName(), view.getComponent().getClassName());
        MessageViewActivity mail = Robolectric.buildActivity(MessageViewActivity.class, view).setup().get();
        RecyclerView attachments = mail.findViewById(R.id.attachment_list);
        waitFor(() -> attachments.getAdapter() != null);
        assertEquals("Quarterly report", ((TextView) mail.findViewById(R.id.title)).getText().toString());
        LinearLayout content = mail.findViewById(R.id.content_container);
        String shown = shadowOf((android.webkit.WebView) content.getChildAt(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("The figures are attached."));
        IAttachment file = ((AttachmentAdapter) attachments.getAdapter()).getAttachments().get(0);
        assertEquals("report.png", file.getFileName());
        assertArrayEquals(report, Files.readAllBytes(new File(file.getUri().getPath()).toPath()));
    }
}
