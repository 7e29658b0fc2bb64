package com.drarezo.mail;

import com.branoro.AppTestBase;
import com.drarezo.mail.activity.AccountValidateActivity;

import java.util.Properties;

import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import org.junit.Before;
import org.robolectric.Robolectric;

import standin.server.Store;
import standin.server.mail.EmailConfigApi;

/** The app signed in as bob, his mail read through the mail settings and the mail server stand-ins. */
public abstract class MailTestBase extends AppTestBase {
    protected EmailConfigApi emailConfig;
    protected Store.Account bob;

    @Before
    public void signInBob() throws Exception {
        emailConfig = EmailConfigApi.install(servers.backend);
        bob = servers.store.accountByName("bob");
        signIn("bob");
    }

    /** Another user mails bob over SMTP. */
    protected void mailToBob(String subject, String text) throws Exception {
        MimeMessage m = mail(subject);
        m.setText(text);
        Transport.send(m);
    }

    /** Another user mails bob a text with an attached file. */
    protected void mailToBob(String subject, String text, String fileName, byte[] file) throws Exception {
        MimeMessage m = mail(subject);
        MimeBodyPart body = new MimeBodyPart();
        body.setText(text);
        MimeBodyPart attachment = new MimeBodyPart();
        attachment.setFileName(fileName);
        attachment.setContent(file, "application/octet-stream");
        m.setContent(new MimeMultipart(body, attachment));
        Transport.send(m);
    }

    private MimeMessage mail(String subject) throws Exception {
        Properties props = new Properties();
        props.put("mail.smtp.host", servers.ports.host);
        props.put("mail.smtp.port", String.valueOf(servers.ports.smtp));
        MimeMessage m = new MimeMessage(Session.getInstance(props));
        m.setFrom(new InternetAddress("alice@corp.test", "Alice Archer"));
        m.setRecipients(jakarta.mail.Message.RecipientType.TO, bob.email);
        m.setSubject(subject);
        return m;
    }

    /** Binds bob's mail account the way the mail screen does; the mailbox it opens. */
    protected Account bindAccount() throws InterruptedException {
        Robolectric.buildActivity(AccountValidateActivity.class).setup();
        waitFor(() -> Preferences.getPreferences(app).getDefaultAccount() != null
                && Preferences.getPreferences(app).getDefaultAccount().isValid());
        return Preferences.getPreferences(app).getDefaultAccount();
    }
}
