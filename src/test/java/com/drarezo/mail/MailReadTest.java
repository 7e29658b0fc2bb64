package com.drarezo.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarezo.mail.activity.MessageViewActivity;
import com.drarezo.mail.activity.NewMessageList;
import com.drarezo.mail.activity.home.MailListFragment;
import com.drarezo.mail.adapter.AttachmentAdapter;
import com.drarezo.mail.adapter.MessagePagerAdapter;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.mailstore.IAttachment;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import jakarta.mail.Folder;
import jakarta.mail.Session;
import jakarta.mail.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The inbox lists a mail from the server; opening it shows its text and its attachment. A folder
 * that the server adds later has its own list.
 */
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

    private static boolean shows(MailListFragment mail, String folder) {
        return mail.getCurrentFragment() != null && folder.equals(mail.getCurrentFragment().getFolderName(false));
    }

    @Test
    public void folderAddedOnTheServerShowsItsOwnList() throws Exception {
        Account account = bindAccount();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewMessageList mailbox = Robolectric.buildActivity(NewMessageList.class, open).setup().get();
        MailListFragment mail = (MailListFragment) mailbox.getSupportFragmentManager().findFragmentById(R.id.mail_list_container);
        ViewPager pager = mailbox.findViewById(R.id.viewpager);
        MessagePagerAdapter folders = (MessagePagerAdapter) pager.getAdapter();
        waitFor(() -> folders.getCount() >= 3);
        String third = folders.getFolderInfoHolder(2).name;
        mail.switchFolder(third);
        waitFor(() -> shows(mail, third));

        Store store = Session.getInstance(new Properties()).getStore("imap");
        store.connect(servers.ports.host, servers.ports.imap, bob.email, bob.password);
        store.getFolder("Archive").create(Folder.HOLDS_MESSAGES);
        MessagingController.getInstance(app).listFolders(account, true, null);
        waitFor(() -> folders.getFolderIndex("Archive") >= 0);
        mail.switchFolder("Archive");
        waitFor(() -> shows(mail, "Archive"));
    }
}
