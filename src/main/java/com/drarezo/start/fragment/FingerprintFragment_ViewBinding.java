/*
 * For ButterKnife, binds FingerprintFragment's head image, fingerprint logo, tips text and
 * other-login text in the constructor, and clears all four in unbind.
 */
package com.drarezo.start.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class FingerprintFragment_ViewBinding implements Unbinder {
    public FingerprintFragment target;

    @UiThread
    public FingerprintFragment_ViewBinding(FingerprintFragment target, View source) {
        this.target = target;

        // Each lookup is required. A layout missing any of the four ids, or holding a view of
        // another type, throws when the fragment binds.
        target.headIV = Utils.findRequiredViewAsType(source, R.id.iv_unlock_head, "field 'headIV'", ImageView.class);
        target.fingerLogoIV = Utils.findRequiredViewAsType(source, R.id.iv_finger_logo, "field 'fingerLogoIV'", AppCompatImageView.class);
        target.tipsTV = Utils.findRequiredViewAsType(source, R.id.tv_finger_unlock_tips, "field 'tipsTV'", TextView.class);
        target.otherIV = Utils.findRequiredViewAsType(source, R.id.tv_other_login, "field 'otherIV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FingerprintFragment target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views so they are not kept after unbinding.
        target.headIV = null;
        target.fingerLogoIV = null;
        target.tipsTV = null;
        target.otherIV = null;
    }
}
