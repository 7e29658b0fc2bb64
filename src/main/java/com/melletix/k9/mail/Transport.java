package com.melletix.k9.mail;

import android.content.Context;

import com.melletix.k9.mail.store.RemoteStore;
import com.melletix.k9.mail.store.StoreConfig;
import com.melletix.k9.mail.store.TrustedSocketFactory;
import com.melletix.k9.mail.store.exchange.ExchangeStore;
import com.melletix.k9.mail.store.exchange.ExchangeTransport;
import com.melletix.k9.mail.transport.SmtpTransport;

/** Sends an account's messages: over SMTP, or through its Exchange gateway. */
public abstract class Transport {

    public static Transport getInstance(Context context, StoreConfig storeConfig) throws MessagingException {
        String uri = storeConfig.getTransportUri();
        if (uri == null) {
            throw new MessagingException("The account has no transport URI", true);
        }
        if (uri.startsWith("smtp")) {
            return new SmtpTransport(decodeTransportUri(uri),
                    new TrustedSocketFactory(storeConfig.getAcceptedCertificates(false)));
        } else if (uri.startsWith("exchange")) {
            return new ExchangeTransport((ExchangeStore) RemoteStore.getInstance(context, storeConfig));
        }
        throw new MessagingException("Unable to locate an applicable Transport for " + uri, true);
    }

    public static String createTransportUri(ServerSettings server) {
        if (server.type == ServerSettings.Type.SMTP) {
            return RemoteStore.encodeUri("smtp", server);
        } else if (server.type == ServerSettings.Type.MideaExchange) {
            return ExchangeStore.createUri(server);
        }
        throw new IllegalArgumentException("Not a transport protocol: " + server.type);
    }

    public static ServerSettings decodeTransportUri(String uri) {
        if (uri.startsWith("smtp")) {
            return RemoteStore.decodeUri(ServerSettings.Type.SMTP, uri);
        } else if (uri.startsWith("exchange")) {
            return ExchangeStore.decodeUri(uri);
        }
        throw new IllegalArgumentException("Not a valid transport URI: " + uri);
    }

    /** Connects and signs in. */
    public abstract void open() throws MessagingException;

    public abstract void sendMessage(Message message) throws MessagingException;

    public abstract void close();
}
