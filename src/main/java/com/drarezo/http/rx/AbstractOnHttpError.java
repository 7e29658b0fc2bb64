/*
 * Turns a failure into a normal value. apply reports the throwable if needToReport agrees, then
 * shows it through ErrorHandler if showToast agrees, and finally emits one Result.httpError built
 * from the throwable's message. Both hooks return false here, so a subclass must override them to
 * get reporting or on-screen errors.
 */
package com.drarezo.http.rx;

import android.content.Context;

import com.drarezo.http.error.ErrorHandler;
import com.drarezo.http.result.Result;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public abstract class AbstractOnHttpError<T> implements Function<Throwable, ObservableSource<Result<T>>>, Reportable {

    public Context mContext;

    public AbstractOnHttpError(Context context) {
        mContext = context;
    }


    @Override
    public ObservableSource<Result<T>> apply(Throwable throwable) throws Exception {
        if (needToReport(throwable)) {
            report(mContext, throwable);
        }

        if (showToast(throwable)) {
            ErrorHandler.showError(mContext.getApplicationContext(), throwable);
        }

        // getMessage may be null for many throwables, and it is passed to Result.httpError as is.
        return Observable.just(Result.httpError(throwable.getMessage()));
    }

    public boolean showToast(Throwable throwable) {
        return false;
    }


    @Override
    public boolean needToReport(Throwable throwable) {
        return false;
    }
}
