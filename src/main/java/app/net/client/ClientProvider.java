/*
 * Hands out one shared REST client, built lazily on the first getClient call and reused
 * afterwards. The client uses the base host from build config, has caching off, and adds the map
 * REST and language interceptors as network interceptors.
 */
package app.net.client;

import android.content.Context;

import com.drarezo.client.McClient;
import com.drarezo.http.core.UnsafeOkHttpClient;
import com.drarezo.http.interceptor.McLanguageInterceptor;
import com.drarezo.util.BuildConfigHelper;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;

import app.network.RetrofitClients;

import okhttp3.OkHttpClient;

public class ClientProvider {

    public static ClientProvider instance;
    public McClient                  client;

    /**
     * Creates the provider on first use; there is no locking around the null check.
     */
    public static ClientProvider getInstance() {
        if (instance == null) {
            instance = new ClientProvider();
        }
        return instance;
    }


    public McClient getClient(Context context) {
        // Once built, the client is returned as is, so the context passed to later calls is not
        // used.
        if (client == null) {

            // The application context is passed here so the builder does not keep a reference to
            // an activity.
            final OkHttpClient.Builder builder = UnsafeOkHttpClient.getUnsafeOkHttpClientBuilder(context.getApplicationContext());

            builder.addNetworkInterceptor(new MapRestInterceptor()).addNetworkInterceptor(new McLanguageInterceptor(context));

            client = new RetrofitClients.RestClientBuilder()
                                        .setBaseUrl(BuildConfigHelper.baseHost())
                                        .setOkHttpBuilder(builder)
                                        .setCacheEnabled(false)
                                        .create(McClient.class);

        }


        return client;
    }

}
