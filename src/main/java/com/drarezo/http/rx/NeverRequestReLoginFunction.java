/*
 * Retry handler that never retries: each error from the error stream is re-emitted as an error, so
 * retryWhen ends the stream with that same throwable. The maxRetryCount kept by the base class is
 * not read here.
 */
package com.drarezo.http.rx;

import com.drarezo.http.result.Result;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class NeverRequestReLoginFunction<T>
        extends AbsRequestReLoginFunction<T> {

    public NeverRequestReLoginFunction() {

    }

    public NeverRequestReLoginFunction(int maxRetryCount) {
        super(maxRetryCount);
    }


    @Override
    public ObservableSource<Result<T>> apply(
            Observable<? extends Throwable> observable) {
        return observable.flatMap(new Function<Throwable, ObservableSource<Result<T>>>() {
            @Override
            public ObservableSource<Result<T>> apply(final Throwable throwable) throws Exception {
                return Observable.error(throwable);
            }
        });
    }
}
