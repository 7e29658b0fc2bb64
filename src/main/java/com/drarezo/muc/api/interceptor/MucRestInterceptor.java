package com.drarezo.muc.api.interceptor;

import android.text.TextUtils;

import com.drarezo.muc.api.MucSdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs calls to the user centre and the services behind it with the logged-in user: the access
 * token, and the app key and employee id when known.
 */
public class MucRestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String accessToken = MucSdk.accessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            builder.header("accessToken", accessToken);
        }
        String appKey = null;
        String empId = null;
        try {
            appKey = MucSdk.appKey();
            empId = MucSdk.empId();
        } catch (Exception e) {
            // not initialised or not logged in yet
        }
        if (!TextUtils.isEmpty(appKey)) {
            builder.header("appKey", appKey);
        }
        if (!TextUtils.isEmpty(empId)) {
            builder.header("empId", empId);
        }
        return chain.proceed(builder.build());
    }
}
