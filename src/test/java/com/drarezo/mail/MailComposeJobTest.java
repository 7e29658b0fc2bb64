package com.drarezo.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.drarezo.mail.activity.AccountValidateActivity;
import com.drarezo.mail.activity.MessageViewActivity;
import com.drarezo.mail.activity.NewMessageList;
import com.drarezo.mail.activity.compose.MessageCompose;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.mailstore.LocalFolder;
import com.drarezo.mail.mailstore.LocalMessage;
import com.drarezo.mail.view.MailCompletionView;
import com.drarezo.widget.dialog.McTipsDialogDelegate;
import com.melletix.k9.mail.Address;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.Store;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Alice, signed in with her mail account bound, writes a new mail from the mailbox's
 * "New mail" (to, cc, subject, text, a picked file) and sends it; a received mail forwarded; a
 * closed mail kept as a draft.
 */
public class MailComposeJobTest extends AppTestBase {
    private Account account;

    @Before
    public void bindMail() throws Exception {
        signIn("alice");
        Robolectric.buildActivity(AccountValidateActivity.class).setup();
        waitFor(() -> Preferences.getPreferences(app).getDefaultAccount() != null
                && Preferences.getPreferences(app).getDefaultAccount().isValid());
        account = Preferences.getPreferences(app).getDefaultAccount();
    }

    private static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The compose screen as the mailbox's "New mail" opens it. */
    private MessageCompose newMail() throws InterruptedException {
        NewMessageList mailbox = open(NewMessageList.class);
        mailbox.findViewById(R.id.mail_new_layout).performClick();
        return open(MessageCompose.class);
    }

    /** The screen closes (after its tip's second). */
    private static void closes(Activity screen) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        });
    }

    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    private static void typeAddress(Activity screen, int field, String address) {
        ((MailCompletionView) screen.findViewById(field).findViewById(R.id.content)).setText(address);
    }

    private Message[] inbox(String name) throws Exception {
        Store store = Session.getInstance(new Properties()).getStore("imap");
        store.connect(servers.ports.host, servers.ports.imap, servers.store.accountByName(name).email,
                servers.store.accountByName(name).password);
        Folder inbox = store.getFolder("INBOX");
        inbox.open(Folder.READ_ONLY);
        return inbox.getMessages();
    }

    private Message arrived(String name) throws Exception {
        waitFor(() -> {
            try {
                return inbox(name).length == 1;
            } catch (Exception e) {
                return false;
            }
        });
        return inbox(name)[0];
    }

    @Test
    public void newMailWithAnAttachmentReachesBothRecipients() throws Exception {
        MessageCompose compose = newMail();
        typeAddress(compose, R.id.to, "bob@corp.test");
        typeAddress(compose, R.id.cc, "carol@corp.test");
        type(compose, R.id.subject, "Plan for May");
        type(compose, R.id.message_content, "The plan is attached.");
        File plan = new File(app.getCacheDir(), "plan.txt");
        Files.write(plan.toPath(), "week 1: design".getBytes(StandardCharsets.UTF_8));
        RecyclerView attachments = compose.findViewById(R.id.attachment_list);
        attachments.measure(1080, 1920);
        attachments.layout(0, 0, 1080, 1920);
        attachments.getChildAt(0).performClick();
        Intent pick = shadowOf(compose).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerAcitivty.class.getName(), pick.getComponent().getClassName());
        shadowOf(compose).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                FilePickerAcitivty.EXTRA_DATA, new ArrayList<>(Collections.singletonList(plan.getPath()))));
        compose.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));

        for (String name : new String[]{"bob", "carol"}) {
            Message mail = arrived(name);
            assertEquals("Plan for May", mail.getSubject());
            assertEquals("alice@corp.test", ((InternetAddress) mail.getFrom()[0]).getAddress());
            assertEquals("bob@corp.test", ((InternetAddress) mail.getRecipients(Message.RecipientType.TO)[0]).getAddress());
            assertEquals("carol@corp.test", ((InternetAddress) mail.getRecipients(Message.RecipientType.CC)[0]).getAddress());
            Multipart parts = (Multipart) mail.getContent();
            assertTrue(String.valueOf(parts.getBodyPart(0).getContent()).contains("The plan is attached."));
            Part file = parts.getBodyPart(1);
            assertEquals("plan.txt", file.getFileName());
            assertArrayEquals(Files.readAllBytes(plan.toPath()), file.getInputStream().readAllBytes());
        }
        closes(compose);
    }

    @Test
    public void mailToOneselfArrivesInTheInbox() throws Exception {
        MessageCompose compose = newMail();
        typeAddress(compose, R.id.to, "alice@corp.test");
        type(compose, R.id.subject, "Note to self");
        compose.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        arrived("alice");
        closes(compose);

        Robolectric.buildActivity(AccountValidateActivity.class).setup();
        NewMessageList mailbox = open(NewMessageList.class);
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> (rows[0] = mailbox.findViewById(R.id.recycler_view)) != null && rows[0].getAdapter() != null
                && rows[0].getAdapter().getItemCount() == 2);
        rows[0].measure(1080, 1920);
        rows[0].layout(0, 0, 1080, 1920);
        assertEquals("Note to self", ((TextView) rows[0].getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void forwardKeepsTheTextAndAttachmentUnderFwd() throws Exception {
        Properties props = new Properties();
        props.put("mail.smtp.host", servers.ports.host);
        props.put("mail.smtp.port", String.valueOf(servers.ports.smtp));
        MimeMessage received = new MimeMessage(Session.getInstance(props));
        received.setFrom("carol@corp.test");
        received.setRecipients(Message.RecipientType.TO, "alice@corp.test");
        received.setSubject("Budget");
        jakarta.mail.internet.MimeBodyPart text = new jakarta.mail.internet.MimeBodyPart();
        text.setText("Numbers for Q3.");
        jakarta.mail.internet.MimeBodyPart sheet = new jakarta.mail.internet.MimeBodyPart();
        sheet.setFileName("q3.csv");
        byte[] q3 = {'a', ',', 'b', '\n', (byte) 0xFF, 0, '2'};
        sheet.setContent(q3, "application/octet-stream");
        received.setContent(new jakarta.mail.internet.MimeMultipart(text, sheet));
        Transport.send(received);
        waitFor(() -> {
            MessagingController.getInstance(app).synchronizeMailboxSynchronous(account, "INBOX", null);
            try {
                return account.getLocalStore().getFolder("INBOX").getUids().size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        String uid = account.getLocalStore().getFolder("INBOX").getUids().keySet().iterator().next();
        MessageViewActivity mail = Robolectric.buildActivity(MessageViewActivity.class,
                new Intent(app, MessageViewActivity.class).putExtra("reference",
                        new com.drarezo.mail.activity.MessageReference(account.getUuid(), "INBOX", uid, null))).setup().get();
        waitFor(() -> "Budget".contentEquals(((TextView) mail.findViewById(R.id.title)).getText()));
        mail.findViewById(R.id.forward_btn).performClick();
        MessageCompose compose = open(MessageCompose.class);
        assertEquals("Fwd: Budget", ((TextView) compose.findViewById(R.id.subject)).getText().toString());
        MailCompletionView to = compose.findViewById(R.id.to).findViewById(R.id.content);
        assertEquals("suggested from the stored mail", "carol@corp.test", ((Address) to.getAdapter().getItem(0)).getAddress());
        RecyclerView attachments = compose.findViewById(R.id.attachment_list);
        waitFor(() -> attachments.getAdapter().getItemCount() == 2);
        typeAddress(compose, R.id.to, "bob@corp.test");
        compose.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));

        Message forwarded = arrived("bob");
        assertEquals("Fwd: Budget", forwarded.getSubject());
        Multipart parts = (Multipart) forwarded.getContent();
        assertTrue(String.valueOf(parts.getBodyPart(0).getContent()).contains("Numbers for Q3."));
        assertEquals("q3.csv", parts.getBodyPart(1).getFileName());
        assertArrayEquals(q3, parts.getBodyPart(1).getInputStream().readAllBytes());
    }

    @Test
    public void sendWithNoRecipientTipsAndStays() throws Exception {
        MessageCompose compose = newMail();
        compose.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        shadowOf(Looper.getMainLooper()).idle();
        McTipsDialogDelegate tips = (McTipsDialogDelegate) compose.getDialogDelegate();
        assertTrue(tips.isShowing());
        assertTrue(shadowOf(tips.getDialog().getWindow().getDecorView()).innerText()
                .contains(compose.getString(R.string.mail_compose_no_recipient)));
        assertFalse(compose.isFinishing());
    }

    @Test
    public void closedMailIsKeptAsADraft() throws Exception {
        MessageCompose compose = newMail();
        type(compose, R.id.subject, "Half written");
        compose.onBackPressed();
        closes(compose);
        LocalFolder drafts = account.getLocalStore().getFolder(account.getDraftsFolderName());
        waitFor(() -> {
            try {
                return drafts.getMessages().size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        LocalMessage draft = drafts.getMessages().get(0);
        assertEquals("Half written", draft.getSubject());
    }
}
