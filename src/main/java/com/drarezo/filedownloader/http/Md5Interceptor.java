package com.drarezo.filedownloader.http;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the download client: keeps the response headers of each download URL
 * (its real Content-Length, the file's MD5 header) until the download ends, and those of the latest
 * response for {@link #getHeader}.
 */
public class Md5Interceptor implements Interceptor {

    private static final Map<String, Headers> HEADERS = new ConcurrentHashMap<>();

    private final Context context;
    private volatile Headers lastHeaders;

    public Md5Interceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        lastHeaders = response.headers();
        HEADERS.put(chain.request().url().toString(), response.headers());
        return response;
    }

    /** A header of the latest download response, or null. */
    @Nullable
    public String getHeader(String name) {
        Headers headers = lastHeaders;
        return headers == null ? null : headers.get(name);
    }

    /** Drops what was kept for {@code url} once its download has ended. */
    public static void remove(String url) {
        if (url != null) HEADERS.remove(url);
    }

    public static void removeCache(String url) {
        remove(url);
    }
}
