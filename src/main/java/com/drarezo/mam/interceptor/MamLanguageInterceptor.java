package com.drarezo.mam.interceptor;

import com.branoro.map.sdk.MapSDK;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the app-module platform the app's language as a lang header, e.g. "zh_cn".
 */
public class MamLanguageInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Locale locale = MapSDK.getLocale();
        String language = String.format("%s_%s", locale.getLanguage(), locale.getCountry().toLowerCase(Locale.ROOT));
        Request request = chain.request().newBuilder().header("lang", language).build();
        return chain.proceed(request);
    }
}
