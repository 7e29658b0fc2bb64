/*
 * Rx error mapper for HTTP results. It hands the application context to the parent, logs each
 * error through MLog before the parent's apply turns it into a Result source, and sends reports to
 * the IOrgContext's reportException instead of using the Context passed in.
 */
package com.branoro.rest.result;

import android.content.Context;

import com.drarezo.http.result.Result;
import com.drarezo.http.rx.AbstractOnHttpError;
import com.drarezo.log.MLog;
import com.branoro.IOrgContext;

import io.reactivex.ObservableSource;

public class OnHttpError<T> extends AbstractOnHttpError<T> {
    public IOrgContext mContext;
    public OnHttpError(IOrgContext context) {
        super(context.getApplicationContext());
        this.mContext = context;
    }

    @Override
    public void report(Context context, Throwable throwable) {
        mContext.reportException(throwable);
    }

    @Override
    public ObservableSource<Result<T>> apply(Throwable throwable) throws Exception {
        MLog.e(throwable);
        return super.apply(throwable);
    }
}
