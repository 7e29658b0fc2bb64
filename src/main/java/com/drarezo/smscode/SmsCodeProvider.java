/*
 * Lazily builds one SmsCodeClient and hands it out. The OkHttp client behind it gets two
 * interceptors, and its base URL comes from BuildConfigHelper.mucApi().
 */
package com.drarezo.smscode;

import android.content.Context;

import com.drarezo.http.core.HttpClientFactory;
import com.drarezo.http.core.UnsafeOkHttpClient;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.mam.interceptor.MamLanguageInterceptor;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;

public class SmsCodeProvider {

    public static SmsCodeProvider getInstance() {
        if (instance == null) {
            instance = new SmsCodeProvider();
        }
        return instance;
    }

    private static SmsCodeProvider instance;
    private SmsCodeClient client;

    /**
     * Only the first call's context is used to build the client; later calls return the cached
     * client and ignore the context they pass.
     */
    public SmsCodeClient getClient(Context context) {
        if (client == null) {
            client = new HttpClientFactory.Builder()
                    .okHttpClientBuilder(UnsafeOkHttpClient.getUnsafeOkHttpClientBuilder(context).addInterceptor(new MapRestInterceptor())
                            .addInterceptor(new MamLanguageInterceptor()))
                    .url(BuildConfigHelper.mucApi())
                    .build(SmsCodeClient.class);
        }

        return client;
    }
}
