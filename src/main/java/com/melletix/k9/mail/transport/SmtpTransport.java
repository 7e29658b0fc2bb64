package com.melletix.k9.mail.transport;

import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.Transport;
import com.melletix.k9.mail.internet.MimeMessage;
import com.melletix.k9.mail.store.MailSessions;
import com.melletix.k9.mail.store.TrustedSocketFactory;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import jakarta.mail.Session;
import jakarta.mail.internet.InternetAddress;

/** SMTP through Jakarta Mail: signs in with the account's user name and password. */
public class SmtpTransport extends Transport {
    private final ServerSettings settings;
    private final TrustedSocketFactory trust;
    private final Session session;
    private jakarta.mail.Transport transport;

    public SmtpTransport(ServerSettings settings, TrustedSocketFactory trust) {
        this.settings = settings;
        this.trust = trust;
        this.session = MailSessions.session("smtp", settings, trust);
    }

    @Override
    public synchronized void open() throws MessagingException {
        try {
            if (transport == null) {
                transport = session.getTransport("smtp");
            }
            if (!transport.isConnected()) {
                transport.connect(settings.host, settings.port, settings.username, settings.password);
            }
        } catch (jakarta.mail.MessagingException e) {
            throw MailSessions.failure("Unable to connect to the outgoing server", e, trust);
        }
    }

    @Override
    public synchronized void sendMessage(Message message) throws MessagingException {
        List<InternetAddress> recipients = new ArrayList<>();
        for (Message.RecipientType type : Message.RecipientType.values()) {
            for (Address address : message.getRecipients(type)) {
                try {
                    recipients.add(new InternetAddress(address.getAddress()));
                } catch (jakarta.mail.internet.AddressException e) {
                    throw new MessagingException("Invalid recipient " + address.getAddress(), true, e);
                }
            }
        }
        if (recipients.isEmpty()) {
            throw new MessagingException("The message has no recipients", true);
        }
        open();
        try {
            jakarta.mail.internet.MimeMessage outgoing = new jakarta.mail.internet.MimeMessage(session,
                    new ByteArrayInputStream(((MimeMessage) message).toByteArray()));
            transport.sendMessage(outgoing, recipients.toArray(new InternetAddress[0]));
        } catch (jakarta.mail.SendFailedException e) {
            throw new MessagingException("The server refused the message: " + e.getMessage(), true, e);
        } catch (jakarta.mail.MessagingException e) {
            throw MailSessions.failure("Unable to send the message", e, trust);
        }
    }

    @Override
    public synchronized void close() {
        if (transport != null) {
            try {
                transport.close();
            } catch (jakarta.mail.MessagingException ignored) {
                // the connection is gone either way
            }
        }
    }
}
