package com.drarezo.mail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.branoro.map.sdk.rest.result.MailAccountInfo;
import com.drarezo.http.result.Result;
import com.drarezo.mail.activity.AccountValidateActivity;
import com.drarezo.mam.MamSdk;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.store.RemoteStore;

import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.mail.EmailConfigApi;
import standin.server.mail.MailServer;
import standin.server.mam.MamApi;

/**
 * The stand-in backend (with its mail settings) and the GreenMail mail server on free ports,
 * bob signed in to the platform, and the mail module started with a Config that does what the
 * host app's does (MailAspect): the mail settings from getEmailConfig, the account reported with
 * addEmailConfig.
 */
public abstract class MailTestBase {
    protected Ports ports;
    protected Backend backend;
    protected MailServer mailServer;
    protected EmailConfigApi emailConfig;
    protected Store.Account bob;
    protected String password;

    @Before
    public void startServers() throws Exception {
        ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        MamApi.install(backend);
        emailConfig = new EmailConfigApi(ports);
        backend.service("mamApi", emailConfig);
        backend.start();
        mailServer = new MailServer(backend.store, ports);
        mailServer.start();
        bob = backend.store.accountByName("bob");
        password = bob.password;
        Context context = RuntimeEnvironment.getApplication();
        MamSdk.builder().context(context).mamApi(ports.baseUrl("mamApi")).appKey("loopback-app-key").init();
        MamSdk.refresh(bob.empId, backend.store.issueToken(bob), bob.uid, null);
        MailSDK.init(context, new Config() {
            @Override
            public String getUsername() {
                return bob.email;
            }

            @Override
            public String getPassword() {
                return password;
            }

            @Override
            public String getEmail() {
                return bob.email;
            }

            @Override
            public String getNotificationChannelId() {
                return "mail";
            }

            @Override
            public void syncEmailAccountInfo() {
            }

            @Override
            public String getUserKey() {
                return bob.empId;
            }

            @Override
            public Observable<String> config() {
                return MamSdk.sysClient().getEmailConfig().map(r -> r.getData().toString());
            }

            @Override
            public Observable<Result<String>> uploadEmailAccountInfo(Account account) {
                ServerSettings settings = RemoteStore.decodeStoreUri(account.getStoreUri());
                MailAccountInfo info = new MailAccountInfo();
                info.emailAddr = settings.username;
                info.emailPass = settings.password;
                info.emailServer = settings.host;
                info.serverPort = settings.port;
                return MamSdk.sysClient().addEmailConfig(info);
            }

            @Override
            public Observable<Result<String>> deleteEmailAccountInfo(String email) {
                return MamSdk.sysClient().delEmailConfig(email);
            }

            @Override
            public Observable<String> multiConfig() {
                return Observable.empty();
            }

            @Override
            public void reportException(Throwable e) {
            }

            @Override
            public boolean isSupportMultiAccount() {
                return false;
            }
        });
    }

    @After
    public void stopServers() {
        mailServer.stop();
        backend.stop();
    }

    /** Runs the main looper (and its frames) until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Another user mails bob over SMTP. */
    protected void mailToBob(String subject, String text) throws Exception {
        Properties props = new Properties();
        props.put("mail.smtp.host", ports.host);
        props.put("mail.smtp.port", String.valueOf(ports.smtp));
        MimeMessage m = new MimeMessage(Session.getInstance(props));
        m.setFrom("alice@corp.test");
        m.setRecipients(jakarta.mail.Message.RecipientType.TO, bob.email);
        m.setSubject(subject);
        m.setText(text);
        Transport.send(m);
    }

    /** Another user mails bob a text with an attached file. */
    protected void mailToBob(String subject, String text, String fileName, byte[] file) throws Exception {
        Properties props = new Properties();
        props.put("mail.smtp.host", ports.host);
        props.put("mail.smtp.port", String.valueOf(ports.smtp));
        MimeMessage m = new MimeMessage(Session.getInstance(props));
        m.setFrom(new InternetAddress("alice@corp.test", "Alice Archer"));
        m.setRecipients(jakarta.mail.Message.RecipientType.TO, bob.email);
        m.setSubject(subject);
        MimeBodyPart body = new MimeBodyPart();
        body.setText(text);
        MimeBodyPart attachment = new MimeBodyPart();
        attachment.setFileName(fileName);
        attachment.setContent(file, "application/octet-stream");
        m.setContent(new MimeMultipart(body, attachment));
        Transport.send(m);
    }

    /** Binds bob's mail account the way the mail screen does; the mailbox it opens. */
    protected Account bindAccount() throws InterruptedException {
        Robolectric.buildActivity(AccountValidateActivity.class).setup();
        waitFor(() -> Preferences.getPreferences(RuntimeEnvironment.getApplication()).getDefaultAccount() != null
                && Preferences.getPreferences(RuntimeEnvironment.getApplication()).getDefaultAccount().isValid());
        return Preferences.getPreferences(RuntimeEnvironment.getApplication()).getDefaultAccount();
    }
}
