/*
 * Runs in a flatMap after a request and checks each Result with ErrorHandler.parseResult. When
 * that yields an AccessTokenExpiredException, the result is replaced by an error carrying it;
 * otherwise the result is re-emitted unchanged. ExpiredRetry places it before retryWhen so that
 * these errors reach the re-login function.
 */
package com.drarezo.http.rx;

import androidx.annotation.NonNull;

import com.drarezo.http.error.AccessTokenExpiredException;
import com.drarezo.http.error.ErrorHandler;
import com.drarezo.http.result.Result;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class CheckReLoginFunction<T extends Result> implements Function<T,ObservableSource<T>> {
    @Override
    public ObservableSource<T> apply(@NonNull T result) {
        //当未登录或者token失效的时候报错重新登录
        AccessTokenExpiredException exception = ErrorHandler.parseResult(result);
        if (null != exception) {
            return Observable.error(exception);
        }
        return Observable.just(result);
    }
}
