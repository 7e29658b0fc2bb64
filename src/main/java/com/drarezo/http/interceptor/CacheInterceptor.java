/*
 * OkHttp interceptor that honours a request's own Cache-Control directives and, when the network
 * counts as unavailable, forces the cached response. Requests without cache directives pass
 * through unchanged. isNetworkAvailable returns true here, so an override of it decides which
 * branch runs.
 */
package com.drarezo.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 根据请求的缓存控制头处理缓存：无网络时强制使用缓存，并改写响应的 Cache-Control 头。
 */

public class CacheInterceptor implements Interceptor{
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // An empty string means the request had no cache directives, and then both rewrites below
        // are skipped.
        String cacheControl = request.cacheControl().toString();
        boolean isNetworkEnable = isNetworkAvailable();
        if (!TextUtils.isEmpty(cacheControl) && !isNetworkEnable) {
            CacheControl control = CacheControl.FORCE_CACHE;
            request = request.newBuilder().cacheControl(control).build();
        }
        Response originalResponse = chain.proceed(request);
        Response.Builder builder = originalResponse.newBuilder();
        if (!TextUtils.isEmpty(cacheControl)) {
            if (isNetworkEnable) {
                builder.removeHeader("Pragma").removeHeader("Cache-Control").header("Cache-Control", cacheControl);
            } else {
                // Offline, a response may be up to 60*60*24*28 = 2,419,200 seconds (28 days)
                // stale.
                builder.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                        .removeHeader("Pragma")
                        .build();
            }
        }
        return builder.build();
    }
    // 此处默认网络可用
    public boolean isNetworkAvailable(){
        return true;
    }
}
