/*
 * Attaches the four file-cell views of a FileHolder, one ImageView and three TextViews, to views
 * found under a given root, and detaches them. The constructor fills icon, name, size and state in
 * that order. Unbind clears the holder reference first, then all four fields, and may run only
 * once.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.branoro.wrap.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class V5ChatCellHolder$FileHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.FileHolder target;

    @UiThread
    public V5ChatCellHolder$FileHolder_ViewBinding(V5ChatCellHolder.FileHolder target, View source) {
        this.target = target;

        // Lookups run in order, so a missing icon throws before name, size or state are touched.
        // Each exception message carries the field name, for example "field 'icon'".
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.size, "field 'size'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.state, "field 'state'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.FileHolder target = this.target;
        // The target is nulled before the fields are cleared, so any second call throws at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;
        target.size = null;
        target.state = null;
    }
}
