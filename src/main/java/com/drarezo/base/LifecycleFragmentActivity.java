package com.drarezo.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.LifecycleTransformer;

import base.activity.ITipsDialog;
import base.activity.LifecycleHost;
import io.reactivex.Observable;

/**
 * A plain host activity (no toolbar, no swipe-back) with an rxlifecycle provider and the
 * loading/tips dialog of {@link #getTipsDialogDelegate()}.
 */
public class LifecycleFragmentActivity extends AppCompatActivity implements LifecycleHost, ITipsDialog {

    private final LifecycleEvents lifecycleEvents = new LifecycleEvents(this);
    private TipsDialogDelegate delegate;

    private TipsDialogDelegate delegate() {
        if (delegate == null) {
            delegate = getTipsDialogDelegate();
        }
        return delegate;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public TipsDialogDelegate getTipsDialogDelegate() {
        return new TipsDialogDelegate(this);
    }

    @Override
    public void showLoading() {
        delegate().showLoading();
    }

    @Override
    public void showLoading(boolean cancelable) {
        delegate().showLoading(cancelable);
    }

    @Override
    public void showLoading(String tips, boolean cancelable) {
        delegate().showLoading(tips, cancelable);
    }

    @Override
    public void hideTipsDialog() {
        delegate().hideTipsDialog();
    }

    @Override
    public void showTips(int type, String message) {
        delegate().showTips(type, message);
    }

    @Override
    public void showTips(int type, String message, boolean closeOnTop) {
        delegate().showTips(type, message, closeOnTop);
    }

    @Override
    public boolean isShowing() {
        return delegate().isShowing();
    }

    @Override
    public void showTips(int type, String message, long closeTime) {
        delegate().showTips(type, message, closeTime);
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleEvents.lifecycle();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return lifecycleEvents.bindUntilEvent(event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleEvents.bindToLifecycle();
    }
}
