package com.melletix.k9.mail;

import java.security.cert.X509Certificate;

/**
 * The server's certificate is not trusted. The chain, when the TLS handshake gave one, lets the
 * user accept the server's certificate for the account.
 */
public class CertificateValidationException extends MessagingException {
    private final X509Certificate[] certChain;

    public CertificateValidationException(String message, X509Certificate[] certChain, Throwable cause) {
        super(message, cause);
        this.certChain = certChain;
    }

    public X509Certificate[] getCertChain() {
        return certChain;
    }
}
