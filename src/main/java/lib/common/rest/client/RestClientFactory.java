package lib.common.rest.client;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import lib.http.client.adapter.rx.CallAdapterFactories;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services (Gson bodies, RxJava 2 calls) from an OkHttp builder and a base URL.
 * Retrofit instances are kept per base URL; a builder with the cache option on reuses them.
 */
public final class RestClientFactory {

    public static final String TAG = "RestClientFactory";

    public static final Map<String, Retrofit> retrofits = new HashMap<>();

    public static final class RestClientBuilder {
        public OkHttpClient.Builder clientBuilder;
        public Gson gson;
        public String baseUrl;
        public boolean useCache = false;
        public boolean logging = false;

        public RestClientBuilder client(OkHttpClient.Builder builder) {
            this.clientBuilder = builder;
            return this;
        }

        public RestClientBuilder httpClientBuilder(OkHttpClient.Builder builder) {
            return client(builder);
        }

        public RestClientBuilder okHttpClientBuilder(OkHttpClient.Builder builder) {
            return client(builder);
        }

        public RestClientBuilder gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public RestClientBuilder baseUrl(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Whether a Retrofit already built for the same base URL may be reused.
         */
        public RestClientBuilder options(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        /**
         * Logs each request line and the response code.
         */
        public RestClientBuilder enableLogging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public <T> T create(@NonNull Class<T> service) {
            if (useCache) {
                Retrofit cached = retrofits.get(baseUrl);
                if (cached != null) return cached.create(service);
            }
            OkHttpClient.Builder builder = clientBuilder == null ? new OkHttpClient.Builder() : clientBuilder;
            if (logging) builder.addInterceptor(new LogInterceptor());
            Retrofit retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson == null ? new Gson() : gson))
                    .addCallAdapterFactory(CallAdapterFactories.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
            return retrofit.create(service);
        }
    }

    static final class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            Log.d(TAG, request.method() + " " + request.url());
            Response response = chain.proceed(request);
            Log.d(TAG, response.code() + " " + request.url());
            return response;
        }
    }
}
