/*
 * Abstract base for a function meant for retryWhen: it takes the stream of errors and returns a
 * stream of Results. It holds a retry limit, 1 by default, which either constructor or the setter
 * can change for subclasses to read.
 */
package com.drarezo.http.rx;

import com.drarezo.http.result.Result;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public abstract class AbsRequestReLoginFunction<T> implements
        Function<Observable<? extends Throwable>,
                ObservableSource<Result<T>>> {

    public int maxRetryCount = 1;

    public AbsRequestReLoginFunction() {

    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    public AbsRequestReLoginFunction(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

}
