/*
 * Binds the avatar, name and add-button views of an app search row onto
 * AppSearchAdapter.ItemHolder and fails if any of them is absent. unbind nulls them again and
 * succeeds only once.
 */
package com.drarezo.search.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class AppSearchAdapter$ItemHolder_ViewBinding implements Unbinder {
    public AppSearchAdapter.ItemHolder target;

    @UiThread
    public AppSearchAdapter$ItemHolder_ViewBinding(AppSearchAdapter.ItemHolder target, View source) {
        this.target = target;
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.btn_add, "field 'btnAdd'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppSearchAdapter.ItemHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.avatar = null;
            target.name = null;
            target.btnAdd = null;
            return;
        }
        // A second unbind lands here because the first one cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
