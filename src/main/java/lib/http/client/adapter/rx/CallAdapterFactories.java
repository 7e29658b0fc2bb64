package lib.http.client.adapter.rx;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.CallAdapter;

/**
 * The call adapter every Retrofit client of the app is built with: service methods return RxJava 2
 * Observables, and HTTP errors arrive as the adapter's HttpException (see ErrorHandler).
 */
public final class CallAdapterFactories {

    private CallAdapterFactories() {
    }

    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }
}
