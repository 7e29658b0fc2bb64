/*
 * Base for the bean singletons, giving them a main-looper Handler and toast helpers that show
 * Toast on the main thread. Subclasses must set context before calling toast, since nothing here
 * assigns it.
 */
package com.branoro.map.sdk.bean;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class BaseBean {
    public Handler handler;
    public Context context;

    public BaseBean() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void afterInject() {

    }

    public void toast(final int resId) {
        uiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs the task at once only when sync is true and the caller is already on the main thread;
     * otherwise it is posted to the main looper to run later.
     */
    public void uiThread(final Runnable runnable, boolean sync) {
        if (sync == true && Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void toast(final String toast) {
        if (TextUtils.isEmpty(toast)) {
            return;
        }
        uiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
            }
        }, true);
    }

    public void uiThread(Runnable runnable) {
        handler.post(runnable);
    }

}
