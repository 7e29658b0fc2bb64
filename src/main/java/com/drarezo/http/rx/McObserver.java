/*
 * Base subscriber that sends each emitted item to onSuccess or onFailed and then calls onFinal. A
 * Result with code 0, or any non-Result item, goes to onSuccess. Other codes, and any exception
 * thrown by onSuccess, become exceptions passed to onError, which shows, fails, reports and
 * finishes in that order. The terminated flag records that onNext already ended the call this way,
 * so a later onComplete skips onFinal. As a LifecycleObserver added to a Lifecycle, it disposes
 * its subscription on ON_DESTROY.
 */
package com.drarezo.http.rx;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.http.error.AccessTokenExpiredException;
import com.drarezo.http.error.ErrorHandler;
import com.drarezo.http.error.IgnoreException;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.result.Result;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class McObserver<T> implements Observer<T>, Disposable, Reportable, LifecycleObserver {

    public static final String TAG = "McObserver";

    public Disposable mDisposable;
    public Context mContext;
    /**
     * Set only by onNext, just before it calls onError itself, and read only by onComplete.
     */
    public boolean terminated;

    public McObserver(Context context) {
        // Keeps only the application context, so the observer does not hold the passed component;
        // context must not be null.
        mContext = context.getApplicationContext();
    }

    @NonNull
    public Disposable getDisposable() {
        // Returns null until onSubscribe has stored the upstream disposable.
        return mDisposable;
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // Counts as disposed before onSubscribe, so onNext ignores items that arrive without a
        // subscription.
        return mDisposable == null || mDisposable.isDisposed();
    }

    @Override
    public void onComplete() {
        // Skipped when onNext already ran onError, which called onFinal; this keeps onFinal to a
        // single call in that case.
        if (!terminated) {
            onFinal();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showToast(e)) {
            ErrorHandler.showError(mContext, e);
        }
        onFailed(e);

        if (needToReport(e)) {
            report(mContext, e);
        }
        onFinal();
    }

    public boolean showToast(Throwable throwable) {
        return false;
    }

    @Override
    public boolean needToReport(Throwable throwable) {
        return false;
    }

    @Override
    public void onNext(T t) {
        // Items that arrive after dispose are dropped without calling any callback.
        if (isDisposed()) {
            return;
        }
        if (t instanceof Result) {
            Result result = (Result) t;
            int code = result.getCode();
            String msg = result.getMsg();
            switch (code) {
                case 0:
                    try {
                        onSuccess(t);
                    } catch (Exception e) {
                        // The flag is set before onError so that a following onComplete will not
                        // call onFinal a second time.
                        terminated = true;
                        onError(e);
                    }
                    break;
                case 30004:
                case 60004:
                    terminated = true;
                    onError(new AccessTokenExpiredException(code, msg));
                    break;
                // Code -1 ends with IgnoreException instead of an exception carrying the code and
                // message.
                case -1:
                    terminated = true;
                    onError(new IgnoreException());
                    break;
                default:
                    terminated = true;
                    onError(new McHttpException(code, msg));
            }
        } else {
            try {
                onSuccess(t);
            } catch (Exception e) {
                terminated = true;
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Must run before onNext delivers anything, since isDisposed treats a missing disposable
        // as disposed.
        mDisposable = d;
    }



    public void onFinal() {

    }

    public abstract void onSuccess(T t) throws Exception;

    public abstract void onFailed(Throwable e);
}
