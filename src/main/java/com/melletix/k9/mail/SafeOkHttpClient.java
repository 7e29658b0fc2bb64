package com.melletix.k9.mail;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The OkHttp settings of the mail library's HTTP stores. */
public class SafeOkHttpClient {
    public static OkHttpClient.Builder getOkHttpClientBuilder(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
    }
}
