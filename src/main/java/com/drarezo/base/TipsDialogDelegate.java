/*
 * Implements ITipsDialog for one FragmentActivity and registers itself on that activity's
 * lifecycle when built. The loading, tips and hide methods here have empty bodies, and isShowing
 * reports false.
 */
package com.drarezo.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import base.activity.ITipsDialog;

/**
 * description: Dialog 委托实现, {@link ITipsDialog}
 */
public class TipsDialogDelegate  implements ITipsDialog {

    public FragmentActivity content;

    public TipsDialogDelegate(@NonNull FragmentActivity content) {
        this.content = content;
        // addObserver accepts this, so ITipsDialog must be a LifecycleObserver; the activity's
        // Lifecycle now holds this delegate.
        content.getLifecycle().addObserver(this);
    }

    public FragmentActivity context() {
        return content;
    }

    @Override
    public final TipsDialogDelegate getTipsDialogDelegate() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg, boolean cancelable) {

    }

    @Override
    public void showLoading(boolean cancel) {

    }

    @Override
    public void showTips(int status, String msg) {

    }

    @Override
    public void showTips(int status, String msg, long delay) {

    }

    @Override
    public void showTips(int status, String msg, boolean isError) {

    }

    @Override
    public void hideTipsDialog() {

    }

    @Override
    public boolean isShowing() {
        // Always false, since nothing here shows a dialog.
        return false;
    }
}
