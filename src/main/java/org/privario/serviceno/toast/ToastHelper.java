/*
 * Shows short toasts from any thread using one shared helper that keeps the application context.
 * Calls already on the main thread show the toast directly. Calls from other threads go through an
 * empty RxJava Observable, whose completion runs on the main scheduler and shows the toast there.
 */
package org.privario.serviceno.toast;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public class ToastHelper {
    public static ToastHelper instance;
    public Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    /**
     * The first caller's application context is kept and later contexts are ignored, so no
     * Activity is held.
     */
    public static ToastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ToastHelper(context.getApplicationContext());
        }
        return instance;
    }


    public void showToastRes(final int resId) {
        // A Toast has to be created and shown on the main looper's thread, hence this check.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        } else {
            // Observable.empty completes as soon as it is subscribed, and subscribeOn moves that
            // subscription to the main thread, so doOnTerminate shows the toast there.
            Observable.empty()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
                        }
                    }).subscribe();
        }
    }

    public void showToast(final String message) {
        // Null or empty messages show nothing; showToastRes has no such check.
        if (TextUtils.isEmpty(message)) return;
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            Observable.empty()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    }).subscribe();
        }
    }
}
