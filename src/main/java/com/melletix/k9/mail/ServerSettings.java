package com.melletix.k9.mail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Where and how to reach one of an account's servers (incoming store or outgoing transport). */
public class ServerSettings {
    public enum Type {
        IMAP(143, 993),
        SMTP(587, 465),
        WebDAV(80, 443),
        POP3(110, 995),
        MideaExchange(80, 443);

        public final int defaultPort;
        /** The port of implicit TLS (SSL_TLS_REQUIRED). */
        public final int defaultTlsPort;

        Type(int defaultPort, int defaultTlsPort) {
            this.defaultPort = defaultPort;
            this.defaultTlsPort = defaultTlsPort;
        }
    }

    public final Type type;
    public final String host;
    /** Path on the server, for the stores reached over HTTP; null otherwise. */
    public final String path;
    public final int port;
    public final ConnectionSecurity connectionSecurity;
    public final AuthType authenticationType;
    public final String username;
    public final String password;
    public final String clientCertificateAlias;
    private final Map<String, String> extra;

    public ServerSettings(Type type, String host, String path, int port, ConnectionSecurity connectionSecurity,
                          AuthType authenticationType, String username, String password, String clientCertificateAlias) {
        this(type, host, path, port, connectionSecurity, authenticationType, username, password, clientCertificateAlias, null);
    }

    public ServerSettings(Type type, String host, String path, int port, ConnectionSecurity connectionSecurity,
                          AuthType authenticationType, String username, String password, String clientCertificateAlias,
                          Map<String, String> extra) {
        this.type = type;
        this.host = host;
        this.path = path;
        this.port = port;
        this.connectionSecurity = connectionSecurity;
        this.authenticationType = authenticationType;
        this.username = username;
        this.password = password;
        this.clientCertificateAlias = clientCertificateAlias;
        this.extra = extra == null ? null : Collections.unmodifiableMap(new HashMap<>(extra));
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public ServerSettings newPassword(String newPassword) {
        return new ServerSettings(type, host, path, port, connectionSecurity, authenticationType, username,
                newPassword, clientCertificateAlias, extra);
    }
}
