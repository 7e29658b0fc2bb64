/*
 * Wraps a request stream so that expired-login results become errors through CheckReLoginFunction.
 * Those errors then go to the given AbsRequestReLoginFunction through retryWhen, which decides
 * whether to resubscribe.
 */
package com.drarezo.http.rx;

import androidx.annotation.NonNull;

import com.drarezo.http.result.Result;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 重试
 */
public class ExpiredRetry<T extends Result> implements ObservableTransformer<T, T> {

    public static final int DEFAULT_MAX_RETRY = 1;

    public AbsRequestReLoginFunction<?> function;

    public ExpiredRetry(@NonNull AbsRequestReLoginFunction<?> function) {
        this(function, DEFAULT_MAX_RETRY);
    }

    public ExpiredRetry(@NonNull AbsRequestReLoginFunction<?> function, int maxRetryCount) {
        this.function = function;
        // Writes the count into the passed function itself, so a function shared by several
        // ExpiredRetry instances keeps whichever count was set last.
        this.function.setMaxRetryCount(maxRetryCount);
    }

    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        // flatMap must come before retryWhen, or errors made from results would not reach the
        // retry function; a retry resubscribes the whole upstream request.
        return upstream.flatMap(new CheckReLoginFunction<>()).retryWhen(function);
    }
}
