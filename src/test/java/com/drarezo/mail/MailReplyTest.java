package com.drarezo.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.drarezo.mail.activity.MessageReference;
import com.drarezo.mail.activity.MessageViewActivity;
import com.drarezo.mail.mailstore.LocalMessage;

import java.util.Properties;

import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A reply written in a mail's reply bar goes out over SMTP to the sender, as an answer to that mail. */
public class MailReplyTest extends MailTestBase {

    private Message[] aliceInbox(Store store) throws Exception {
        Folder inbox = store.getFolder("INBOX");
        inbox.open(Folder.READ_ONLY);
        return inbox.getMessages();
    }

    @Test
    public void replyReachesTheSenderAsAnAnswer() throws Exception {
        mailToBob("Lunch on Friday", "Shall we meet at noon?");
        Account account = bindAccount();
        waitFor(() -> {
            try {
                return account.getLocalStore().getFolder("INBOX").getUids().size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        String uid = account.getLocalStore().getFolder("INBOX").getUids().keySet().iterator().next();
        LocalMessage original = account.getLocalStore().getFolder("INBOX").getMessage(uid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageViewActivity.class)
                .putExtra("reference", new MessageReference(account.getUuid(), "INBOX", uid, null));
        MessageViewActivity mail = Robolectric.buildActivity(MessageViewActivity.class, intent).setup().get();
        android.widget.TextView title = mail.findViewById(R.id.title);
        waitFor(() -> "Lunch on Friday".contentEquals(title.getText()));
        ((EditText) mail.findViewById(R.id.et_replay_content)).setText("Noon works for me.");
        mail.findViewById(R.id.replay_send_btn).performClick();

        Properties props = new Properties();
        Store store = Session.getInstance(props).getStore("imap");
        store.connect(servers.ports.host, servers.ports.imap, "alice@corp.test", servers.store.accountByName("alice").password);
        waitFor(() -> {
            try {
                return aliceInbox(store).length == 1;
            } catch (Exception e) {
                return false;
            }
        });
        Message reply = aliceInbox(store)[0];
        assertEquals("Re: Lunch on Friday", reply.getSubject());
        assertEquals(original.getMessageId(), reply.getHeader("In-Reply-To")[0]);
        assertTrue(String.valueOf(reply.getContent()).contains("Noon works for me."));
        assertEquals(bob.email, ((jakarta.mail.internet.InternetAddress) reply.getFrom()[0]).getAddress());
        store.close();
    }
}
