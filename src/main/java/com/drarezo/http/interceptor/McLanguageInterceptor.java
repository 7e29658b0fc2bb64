/*
 * Adds a lang header built from the app's current locale to each request; for example, locale
 * zh_CN gives "zh_cn".
 */
package com.drarezo.http.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drarezo.util.LocaleHelper;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class McLanguageInterceptor implements Interceptor{
    public Context context;

    public McLanguageInterceptor(@NonNull Context context){
        // Only the application context is kept, so the interceptor holds no Activity for as long
        // as it lives.
        this.context = context.getApplicationContext();
    }

    private Locale currentLocale() {
        return LocaleHelper.getLocale(context);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originRequest = chain.request();
        Locale locale = currentLocale();
        // A locale with no country yields a trailing underscore, e.g. "en_".
        String language = String.format("%s_%s", locale.getLanguage(), locale.getCountry().toLowerCase());
        // addHeader appends, so any lang header already set on the request is kept alongside this
        // one.
        Request request = originRequest.newBuilder().addHeader("lang", language).build();
        return chain.proceed(request);
    }
}
