package com.melletix.k9.mail.store;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS sockets that trust what the platform trusts plus the server certificates the user
 * accepted for the account; the chain of a server that is trusted by neither is kept, so the
 * user can be asked to accept it.
 */
public class TrustedSocketFactory {
    private final SSLSocketFactory factory;
    private volatile X509Certificate[] rejectedChain;

    public TrustedSocketFactory(List<X509Certificate> accepted) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            X509TrustManager platform = null;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    platform = (X509TrustManager) tm;
                }
            }
            final X509TrustManager system = platform;
            X509TrustManager trustManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    system.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    if (chain != null && chain.length > 0 && accepted != null && accepted.contains(chain[0])) {
                        return;
                    }
                    try {
                        system.checkServerTrusted(chain, authType);
                    } catch (CertificateException e) {
                        rejectedChain = chain;
                        throw e;
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return system.getAcceptedIssuers();
                }
            };
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            factory = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public SSLSocketFactory getSocketFactory() {
        return factory;
    }

    /** The chain of the last server whose certificate was refused, or null. */
    public X509Certificate[] getRejectedChain() {
        return rejectedChain;
    }
}
