/*
 * Connects the activity's content and tvReload fields to views in its layout, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. unbind nulls
 * both fields and the target, so a second call throws IllegalStateException.
 */
package com.branoro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.branoro.oss.R;

public class TxtDisplayActivity_ViewBinding implements Unbinder {
    public TxtDisplayActivity target;

    @UiThread
    public TxtDisplayActivity_ViewBinding(TxtDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TxtDisplayActivity_ViewBinding(TxtDisplayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or belongs to a view of another
        // type, and the quoted field name appears in the error message.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.tvReload = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.tv_reload, "field 'tvReload'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TxtDisplayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.tvReload = null;
    }
}
