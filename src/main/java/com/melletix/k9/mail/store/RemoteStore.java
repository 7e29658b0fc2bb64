package com.melletix.k9.mail.store;

import android.content.Context;

import com.melletix.k9.mail.AuthType;
import com.melletix.k9.mail.ConnectionSecurity;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.Store;
import com.melletix.k9.mail.helper.UrlEncodingHelper;
import com.melletix.k9.mail.store.exchange.ExchangeHttpClient;
import com.melletix.k9.mail.store.exchange.ExchangeStore;
import com.melletix.k9.mail.store.imap.ImapStore;
import com.melletix.k9.mail.store.pop3.Pop3Store;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * A store on a server. Its settings travel as a URI: scheme imap, pop3 or exchange, with
 * "+ssl+" for implicit TLS or "+tls+" for STARTTLS; the user info is auth type, user name and
 * password, each URL-encoded.
 */
public abstract class RemoteStore extends Store {
    private static final Map<String, Store> sStores = new HashMap<>();

    protected final StoreConfig mStoreConfig;
    protected final TrustedSocketFactory mTrustedSocketFactory;

    public RemoteStore(StoreConfig storeConfig, TrustedSocketFactory trustedSocketFactory) {
        mStoreConfig = storeConfig;
        mTrustedSocketFactory = trustedSocketFactory;
    }

    /** The store of the account's settings, one per store URI. */
    public static synchronized Store getInstance(Context context, StoreConfig storeConfig) throws MessagingException {
        String uri = storeConfig.getStoreUri();
        if (uri == null) {
            throw new MessagingException("The account has no store URI", true);
        }
        Store store = sStores.get(uri);
        if (store == null) {
            if (uri.startsWith("imap")) {
                store = new ImapStore(storeConfig, new TrustedSocketFactory(storeConfig.getAcceptedCertificates(true)));
            } else if (uri.startsWith("pop3")) {
                store = new Pop3Store(storeConfig, new TrustedSocketFactory(storeConfig.getAcceptedCertificates(true)));
            } else if (uri.startsWith("exchange")) {
                store = new ExchangeStore(storeConfig, new ExchangeHttpClient.ExchangeHttpClientFactory());
            } else {
                throw new MessagingException("Unable to locate an applicable Store for " + uri, true);
            }
            sStores.put(uri, store);
        }
        return store;
    }

    /** Forgets the account's store, so the next one is made with its current settings. */
    public static synchronized void removeInstance(StoreConfig storeConfig) {
        sStores.remove(storeConfig.getStoreUri());
    }

    public static String createStoreUri(ServerSettings server) {
        switch (server.type) {
            case IMAP:
                return encodeUri("imap", server);
            case POP3:
                return encodeUri("pop3", server);
            case MideaExchange:
                return ExchangeStore.createUri(server);
            default:
                throw new IllegalArgumentException("Not a storage protocol: " + server.type);
        }
    }

    public static ServerSettings decodeStoreUri(String uri) {
        if (uri.startsWith("imap")) {
            return decodeUri(ServerSettings.Type.IMAP, uri);
        } else if (uri.startsWith("pop3")) {
            return decodeUri(ServerSettings.Type.POP3, uri);
        } else if (uri.startsWith("exchange")) {
            return ExchangeStore.decodeUri(uri);
        }
        throw new IllegalArgumentException("Not a valid store URI: " + uri);
    }

    public static String encodeUri(String protocol, ServerSettings server) {
        String scheme = protocol;
        if (server.connectionSecurity == ConnectionSecurity.SSL_TLS_REQUIRED) {
            scheme += "+ssl+";
        } else if (server.connectionSecurity == ConnectionSecurity.STARTTLS_REQUIRED) {
            scheme += "+tls+";
        }
        AuthType auth = server.authenticationType == null ? AuthType.PLAIN : server.authenticationType;
        String userInfo = auth.name() + ":" + UrlEncodingHelper.encodeUtf8(server.username == null ? "" : server.username)
                + ":" + UrlEncodingHelper.encodeUtf8(server.password == null ? "" : server.password);
        try {
            return new URI(scheme, userInfo, server.host, server.port, null, null, null).toString();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Can't create " + protocol + " URI", e);
        }
    }

    public static ServerSettings decodeUri(ServerSettings.Type type, String uri) {
        URI parsed;
        try {
            parsed = new URI(uri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URI " + uri, e);
        }
        String scheme = parsed.getScheme();
        ConnectionSecurity security = scheme.endsWith("+ssl+") ? ConnectionSecurity.SSL_TLS_REQUIRED
                : scheme.endsWith("+tls+") ? ConnectionSecurity.STARTTLS_REQUIRED : ConnectionSecurity.NONE;
        AuthType auth = AuthType.PLAIN;
        String username = null;
        String password = null;
        String userInfo = parsed.getUserInfo();
        if (userInfo != null) {
            String[] parts = userInfo.split(":", -1);
            auth = AuthType.valueOf(parts[0]);
            username = parts.length > 1 ? UrlEncodingHelper.decodeUtf8(parts[1]) : null;
            password = parts.length > 2 ? UrlEncodingHelper.decodeUtf8(parts[2]) : null;
        }
        int port = parsed.getPort() == -1
                ? (security == ConnectionSecurity.SSL_TLS_REQUIRED ? type.defaultTlsPort : type.defaultPort)
                : parsed.getPort();
        return new ServerSettings(type, parsed.getHost(), null, port, security, auth, username, password, null);
    }
}
