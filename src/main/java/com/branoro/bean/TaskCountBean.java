/*
 * Fetches a task count for an app module over HTTP and hands it to a callback. A static
 * OkHttpClient is built once and shared by every call. Its network interceptor adds the current
 * access token as an "accessToken" query parameter when one is set. getTaskCount looks up the
 * module's count URL, sends the request asynchronously and parses the JSON reply with Gson.
 */
package com.branoro.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.ToastUtils;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.rest.result.TaskCountResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TaskCountBean {

    public static OkHttpClient httpClient;

    public static void initHttpClient(Context context) {
        if (httpClient == null) {
            OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
            mBuilder.addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // The token is read on each request, so a token that changes after the client
                    // was built is still picked up. With no token, the request goes out unchanged.
                    if (!TextUtils.isEmpty(MucSdk.accessToken())) {
                        HttpUrl url = request.url().newBuilder()
                                .addQueryParameter("accessToken", MucSdk.accessToken()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            });
            httpClient = mBuilder.build();
        }
    }

    public static void getTaskCount(Context context, String appId, CallBack callBack) {
        try {

            // Any failure in this part, such as no module for appId or a null URL, is caught by
            // the outer catch and only logged, and the callback is not called.
            String url = ModuleDao.getInstance(context).queryForIdentifier(appId).getTaskCountUrl();

            // Relative paths get the API base prepended; anything starting with "http", including
            // "https", is used as it is.
            if (!url.startsWith("http")) {
                url = BuildConfigHelper.api() + url;
            }

            initHttpClient(context);

            Request request = new Request.Builder().url(url).build();

            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    MLog.e(e);
                    ToastUtils.showShort(context, e.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        String s = response.body().string();
                        TaskCountResult result = new Gson().fromJson(s, TaskCountResult.class);

                        MLog.i(new Gson().toJson(result));

                        // The callback runs on OkHttp's background callback thread, and only when
                        // the reply has a data object and a callback was given; otherwise the
                        // count is dropped.
                        if (result.getData() != null) {
                            if (callBack != null) {
                                callBack.count(result.getData().getCount());
                            }
                        }
                    } catch (Exception e) {
                        MLog.e(e);
                        ToastUtils.showShort(context, e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            MLog.e(e);
        }
    }


    public interface CallBack {
        void count(String count);
    }


}
