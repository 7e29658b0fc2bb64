/*
 * Checks each emitted item before it reaches the subscriber. A Result with code 0, or any item
 * that is not a Result, passes through unchanged, while any other code becomes an error stream.
 * Codes 30004 and 60004 map to AccessTokenExpiredException and all other codes map to
 * McHttpException, both carrying the code and message.
 */
package com.drarezo.http.rx;

import android.content.Context;

import com.drarezo.http.error.AccessTokenExpiredException;
import com.drarezo.http.error.ErrorHandler;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.result.Result;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 观察者转换器
 */
public class McFunction<T> implements Function<T, ObservableSource<T>> {

    public Context context;

    public McFunction(Context context) {
        this.context = context;
    }

    @Override
    public ObservableSource<T> apply(T t) throws Exception {
        if (t instanceof Result) {
            Result result = (Result) t;
            int code = result.getCode();
            String msg = result.getMsg();
            switch (code) {
                case 0:
                    return Observable.just(t);
                case 30004:
                case 60004:
                    return emitError(new AccessTokenExpiredException(code, msg));
                default:
                    return emitError(new McHttpException(code, msg));
            }
        }
        return Observable.just(t);
    }

    /**
     * Optionally shows the error through ErrorHandler before returning it as an error stream;
     * shouldShowToast returns false unless a subclass overrides it.
     */
    public Observable<T> emitError(Exception e) {
        if (shouldShowToast(e)) {
            ErrorHandler.showError(context, e);
        }
        return Observable.error(e);
    }

    public boolean shouldShowToast(Throwable e) {
        return false;
    }
}
