// Stand-in for Stetho's OkHttp network interceptor (com.facebook.stetho:stetho-okhttp3), which no
// registry serves: without the debug inspector attached there is nothing to report to, so the
// request simply goes on down the chain.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
