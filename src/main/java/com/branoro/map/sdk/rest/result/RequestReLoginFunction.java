/*
 * Deprecated retry handler for an error stream, of the kind passed to retryWhen, that logs in
 * again when an access token has expired. Each incoming error is paired with a counter. When the
 * counter reaches maxRetryCount the error is thrown, which ends retrying. An earlier
 * AccessTokenExpiredException, while the SDK has a non-empty secret key, is answered with the
 * auto-login observable on the io scheduler. Any other error is passed on as an error.
 */
package com.branoro.map.sdk.rest.result;

import android.text.TextUtils;

import com.drarezo.http.error.AccessTokenExpiredException;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.AbsRequestReLoginFunction;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.bean.ModuleBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 重新自动登录
 */
@Deprecated
public final class RequestReLoginFunction extends AbsRequestReLoginFunction<PwdLogin> {


    public RequestReLoginFunction() {
        super();
    }

    public RequestReLoginFunction(int maxRetryCount) {
        super(maxRetryCount);
    }

    @Override
    public ObservableSource<Result<PwdLogin>> apply(final Observable<? extends Throwable> errorObservable) {
        // With maxRetryCount 1, the range emits 0 and 1. The first error is paired with 0 and
        // allowed through. The second is paired with 1, equals maxRetryCount, and is rethrown, so
        // at most one re-login is tried.
        Observable<Throwable> max = errorObservable.zipWith(Observable.range(0, maxRetryCount + 1), new BiFunction<Throwable, Integer, Throwable>() {
            @Override
            public Throwable apply(Throwable throwable, Integer integer) throws Exception {
                if (integer == maxRetryCount) throw Exceptions.propagate(throwable);
                return throwable;
            }
        });
        return max.flatMap(new Function<Throwable, ObservableSource<Result<PwdLogin>>>() {
            @Override
            public ObservableSource<Result<PwdLogin>> apply(Throwable throwable) throws Exception {
                // Without a secret key the auto-login cannot run, so even an expired-token error
                // falls through to Observable.error below.
                if ((throwable instanceof AccessTokenExpiredException) && !TextUtils.isEmpty(MapSDK.getSecretKey())) {
                    return ModuleBean.getInstance(MapSDK.getContext())
                            .getAutoLoginObservable().subscribeOn(Schedulers.io());
                }
                return Observable.error(throwable);
            }
        });
    }
}
