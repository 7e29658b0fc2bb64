package com.melletix.k9.mail.store;

import com.melletix.k9.mail.AuthenticationFailedException;
import com.melletix.k9.mail.CertificateValidationException;
import com.melletix.k9.mail.ConnectionSecurity;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.ServerSettings;

import java.util.Properties;

import jakarta.mail.Session;

/** Jakarta Mail sessions for an account's servers, and its failures as this library's. */
public class MailSessions {
    private static final String TIMEOUT_MS = "30000";

    /** A session for protocol (imap, pop3, smtp) with the server's connection security. */
    public static Session session(String protocol, ServerSettings settings, TrustedSocketFactory trust) {
        Properties props = new Properties();
        String p = "mail." + protocol + ".";
        props.put(p + "host", settings.host);
        props.put(p + "port", String.valueOf(settings.port));
        props.put(p + "connectiontimeout", TIMEOUT_MS);
        props.put(p + "timeout", TIMEOUT_MS);
        props.put(p + "writetimeout", TIMEOUT_MS);
        if ("smtp".equals(protocol)) {
            props.put(p + "auth", "true");
        }
        if (settings.connectionSecurity == ConnectionSecurity.SSL_TLS_REQUIRED) {
            props.put(p + "ssl.enable", "true");
            props.put(p + "ssl.socketFactory", trust.getSocketFactory());
            props.put(p + "ssl.checkserveridentity", "true");
        } else if (settings.connectionSecurity == ConnectionSecurity.STARTTLS_REQUIRED) {
            props.put(p + "starttls.enable", "true");
            props.put(p + "starttls.required", "true");
            props.put(p + "ssl.socketFactory", trust.getSocketFactory());
            props.put(p + "ssl.checkserveridentity", "true");
        }
        return Session.getInstance(props);
    }

    /** A refused sign-in, an untrusted certificate, or any other failure. */
    public static MessagingException failure(String what, jakarta.mail.MessagingException e, TrustedSocketFactory trust) {
        if (e instanceof jakarta.mail.AuthenticationFailedException) {
            return new AuthenticationFailedException(e.getMessage(), e);
        }
        if (trust != null && trust.getRejectedChain() != null) {
            return new CertificateValidationException(e.getMessage(), trust.getRejectedChain(), e);
        }
        return new MessagingException(what + ": " + e.getMessage(), e);
    }
}
