/*
 * Sends bind and unbind reports for an alias to a REST push service and records whether the last
 * bind succeeded. bind stores the builder and picks the device token by ROM type: the HMS token,
 * the MiPush reg id, or the alias itself. It posts the request on the computation scheduler and
 * handles the reply on the main thread. The REST client is built once, lazily, with an interceptor
 * that adds Basic auth from the stored builder to every request. PushBean resets pushSuccess on
 * unbind, and isPushSuccess exposes it.
 */
package com.drarezo.push.bean;

import android.util.Base64;

import com.drarezo.http.core.HttpClientFactory;
import com.drarezo.push.rest.PushBindRequest;
import com.drarezo.push.rest.PushBindResult;
import com.drarezo.push.rest.PushRestClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class PushRestBean {
    private static PushRestBean pushRestBean = new PushRestBean();
    private PushRestClient pushRestClient;
    private PushBuilder pushBuilder;
    private boolean pushSuccess;

    public static PushRestBean getInstance() {
        return pushRestBean;
    }

    private PushRestBean() {
    }

    /**
     * Needs a non-null builder. It is stored first because the client's auth interceptor reads
     * this field on each request.
     */
    public void bind(final PushBuilder pushBuilder, final String alias, final boolean bind) {
        this.pushBuilder = pushBuilder;
        PushBindRequest pushBindRequest = new PushBindRequest();
        PushBindRequest.Android android = new PushBindRequest.Android();
        if (bind) {
            switch (pushBuilder.getRomType()) {
                case EMUI:
                    android.setToken(HuaweiBean.getInstance().getToken());
                    break;
                case MIUI:
                    android.setToken(MiPushClient.getRegId(pushBuilder.getContext()));
                    break;
                default:
                    android.setToken(alias);
                    break;
            }
        } else {
            // An unbind sends an empty token; the alias and model are still filled in below.
            android.setToken("");
        }
        // The model is the RomType constant name, for example MIUI or EMUI.
        android.setModel(pushBuilder.getRomType().name());
        pushBindRequest.setAlias(alias);
        pushBindRequest.setAndroid(android);
        getRestClient().bind(pushBindRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PushBindResult>() {
                    @Override
                    public void accept(PushBindResult pushBindResult) throws Exception {
                        if (bind) {
                            if (pushBindResult != null) {
                                // Only status 0 counts as success. Any other status, a null result
                                // or an error leaves pushSuccess false.
                                if (pushBindResult.getStatus() == 0) {
                                    pushSuccess = true;
                                    LogBean.d("Push bind success: " + pushBuilder.toString());
                                } else {
                                    pushSuccess = false;
                                    LogBean.d("Push bind failed: " + pushBuilder.toString() + " pushBindResult: " + pushBindResult.getMsg());
                                }
                            } else {
                                pushSuccess = false;
                                LogBean.d("Push bind failed: (pushBindResult is null) " + pushBuilder.toString());
                            }
                        } else {
                            // Unbind replies always clear the flag, whatever their status.
                            pushSuccess = false;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pushSuccess = false;
                        LogBean.e(throwable.getMessage());
                    }
                });
    }

    public PushRestClient getRestClient() {
        // Built once, so the root URL comes from the builder present at the first call. The auth
        // header, however, reads the latest stored builder on every request.
        if (pushRestClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The authorization string is Base64 encoded with NO_WRAP so no
                            // trailing newline enters the header. For example, "a:b" becomes
                            // "Basic YTpi".
                            return chain.proceed(chain.request().newBuilder()
                                    .addHeader("Authorization", "Basic " + Base64.encodeToString(pushBuilder.getAuthorization().getBytes(), Base64.NO_WRAP))
                                    .addHeader("Content-Type", "application/json")
                                    .build());
                        }
                    });
            pushRestClient = new HttpClientFactory.Builder()
                    .okHttpClientBuilder(builder)
                    .url(pushBuilder.getRootUrl())
                    .build(PushRestClient.class);
        }
        return pushRestClient;
    }

    public boolean isPushSuccess() {
        return pushSuccess;
    }

    public void setPushSuccess(boolean pushSuccess) {
        this.pushSuccess = pushSuccess;
    }
}
