package com.branoro.rest;

import android.text.TextUtils;

import com.drarezo.muc.api.MucSdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Names the signed-in user (MucSdk) and its token on every call.
 */
public class McUidInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (!TextUtils.isEmpty(MucSdk.uid())) {
            builder.header("uid", MucSdk.uid());
        }
        if (!TextUtils.isEmpty(MucSdk.accessToken())) {
            builder.header("accessToken", MucSdk.accessToken());
        }
        return chain.proceed(builder.build());
    }
}
