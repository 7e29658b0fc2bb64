package com.drarezo.im.rest;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;

import java.io.IOException;

import im.sync.ImConnect;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the IM REST calls with the logged-in account: its access token, user name and the app
 * key.
 */
public class ImInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        MIMSdkOption option = ImConnect.getInstance().getReconnectOption();
        if (option != null && option.accessToken != null) {
            builder.header("accessToken", option.accessToken);
        }
        if (MIMClient.getUsername() != null) {
            builder.header("username", MIMClient.getUsername());
        }
        if (MIMClient.getAppKey() != null) {
            builder.header("appKey", MIMClient.getAppKey());
        }
        return chain.proceed(builder.build());
    }
}
