package com.melletix.k9.mail.store.exchange;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sends the gateway token of the store's sign-in with each request that has none. */
class TokenInterceptor implements Interceptor {
    private final ExchangeStore store;

    TokenInterceptor(ExchangeStore store) {
        this.store = store;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = store.getToken();
        if (!TextUtils.isEmpty(token) && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
