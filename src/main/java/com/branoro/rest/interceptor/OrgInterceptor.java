/*
 * OkHttp interceptor that rebuilds each outgoing request from values read from the IOrgContext at
 * call time, not at construction. It adds accessToken and empId headers only when the context
 * returns non-empty values. For GET requests it also rewrites the query string before passing the
 * rebuilt request down the chain.
 */
package com.branoro.rest.interceptor;

import android.text.TextUtils;

import com.branoro.IOrgContext;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OrgInterceptor implements Interceptor {
    public IOrgContext mContext;
    public OrgInterceptor(IOrgContext context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        //accessToken
        if (!TextUtils.isEmpty(mContext.getAccessToken())) {
            requestBuilder.addHeader("accessToken", mContext.getAccessToken());
        }
        if (!TextUtils.isEmpty(mContext.getEmpId())) {
            requestBuilder.addHeader("empId", mContext.getEmpId()).build();
        }
        // A GET request opts out of the query rewrite by carrying any non-empty ignore header;
        // other methods are never rewritten.
        if (TextUtils.equals(request.method(), "GET") && TextUtils.isEmpty(request.headers().get("ignore"))) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // Removing first leaves exactly one appKey, whereas empId is appended without removal,
            // so an empId already in the URL stays alongside the new one.
            urlBuilder.removeAllQueryParameters("appKey");
            urlBuilder.addQueryParameter("appKey", mContext.getBaseAppKey()).addQueryParameter("empId", mContext.getEmpId());
            requestBuilder.url(urlBuilder.build());
        }

        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
