package com.drarezo.http.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Collections;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * OkHttp builders that check server certificates and host names with the platform defaults,
 * speaking HTTP/1.1 only.
 */
public class UnsafeOkHttpClient {

    /** Size of the response cache set by {@link #setCache}. */
    public static final long CACHE_SIZE = 10 * 1024 * 1024;

    public static OkHttpClient.Builder getUnsafeOkHttpClientBuilder() {
        try {
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((java.security.KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{defaultTrustManager}, new java.security.SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, defaultTrustManager);
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as {@link #getUnsafeOkHttpClientBuilder()}, with a response cache in the context's cache
     * directory.
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClientBuilder(@NonNull Context context) {
        OkHttpClient.Builder builder = getUnsafeOkHttpClientBuilder();
        setCache(context, builder, null);
        return builder;
    }

    /**
     * Gives the builder a response cache in {@code directory}, or in "http" under the context's
     * cache directory when it is null.
     */
    public static void setCache(@NonNull Context context, @NonNull OkHttpClient.Builder builder, @Nullable File directory) {
        File dir = directory != null ? directory : new File(context.getCacheDir(), "http");
        builder.cache(new Cache(dir, CACHE_SIZE));
    }
}
