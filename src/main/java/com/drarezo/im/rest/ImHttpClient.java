/*
 * Builds an OkHttpClient.Builder set up for TLS with the platform's default trust manager and
 * default hostname verifier, limited to HTTP/1.1 and with a Stetho network interceptor. Callers
 * add their own interceptors and call build, and any setup failure is rethrown as a
 * RuntimeException.
 */
package com.drarezo.im.rest;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.Collections;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class ImHttpClient {

    public static OkHttpClient.Builder getUnsafeOkHttpClientBuilder() {
        try {
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust anchors. The
            // first manager is cast to X509TrustManager, and a failing cast ends in the
            // RuntimeException below.
            trustManagerFactory.init((java.security.KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{defaultTrustManager}, new java.security.SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, defaultTrustManager);
            // 只使用 HTTP/1.1 协议
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

            // Delegates every check to HttpsURLConnection's default verifier, so host names are
            // matched as for ordinary platform HTTPS connections.
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
            builder.addNetworkInterceptor(new StethoInterceptor());
            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
