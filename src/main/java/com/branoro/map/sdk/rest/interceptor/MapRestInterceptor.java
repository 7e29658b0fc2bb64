package com.branoro.map.sdk.rest.interceptor;

import android.text.TextUtils;

import com.branoro.map.sdk.MapSDK;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs calls to the app-module platform with the signed-in identity MapSDK holds: the access
 * token, the uid and the app key.
 */
public class MapRestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String accessToken = MapSDK.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            builder.header("accessToken", accessToken);
        }
        if (!TextUtils.isEmpty(MapSDK.getUid())) {
            builder.header("uid", MapSDK.getUid());
        }
        if (!TextUtils.isEmpty(MapSDK.getBaseAppKey())) {
            builder.header("appKey", MapSDK.getBaseAppKey());
        }
        return chain.proceed(builder.build());
    }
}
