/*
 * For ButterKnife, looks up the dialog's tip TextView in the constructor and stores it in
 * FingerprintDialogFragment; unbind clears that reference.
 */
package com.drarezo.start.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class FingerprintDialogFragment_ViewBinding implements Unbinder {
    public FingerprintDialogFragment target;

    @UiThread
    public FingerprintDialogFragment_ViewBinding(FingerprintDialogFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or not a TextView. The message names the field.
        target.authTipTV = Utils.findRequiredViewAsType(source, R.id.fingerprint_text, "field 'authTipTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FingerprintDialogFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.authTipTV = null;
    }
}
