/*
 * A Dialog that holds three view references, a ConfirmView, a TextView and a ViewSwitcher, through
 * plain getters and setters for callers to assign and read. It does not inflate, bind or show
 * these views itself, and each constructor passes its arguments straight to Dialog.
 */
package com.branoro.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class SimpleConfirmDialog extends Dialog {

    /**
     * All three references stay null until the matching setter is called.
     */
    public ConfirmView mConfirmView;
    public TextView mTextView;
    public ViewSwitcher mViewSwitcher;

    public SimpleConfirmDialog(Context context) {

        super(context);
    }

    public ConfirmView getmConfirmView() {
        return mConfirmView;
    }

    public void setmConfirmView(ConfirmView mConfirmView) {
        this.mConfirmView = mConfirmView;
    }

    public TextView getmTextView() {
        return mTextView;
    }

    public void setmTextView(TextView mTextView) {
        this.mTextView = mTextView;
    }

    public ViewSwitcher getmViewSwitcher() {
        return mViewSwitcher;
    }

    public void setmViewSwitcher(ViewSwitcher mViewSwitcher) {
        this.mViewSwitcher = mViewSwitcher;
    }

    public SimpleConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SimpleConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

}
