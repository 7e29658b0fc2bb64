/*
 * Attaches the address, map, tip and tipsGroup fields of a LocationHolder to views found under a
 * given root, and detaches them. The constructor fills all four fields, and unbind clears the
 * holder reference before nulling them. That makes unbind callable once only.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class V5ChatCellHolder$LocationHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.LocationHolder target;

    @UiThread
    public V5ChatCellHolder$LocationHolder_ViewBinding(V5ChatCellHolder.LocationHolder target, View source) {
        this.target = target;

        // Each typed lookup throws with the quoted field name if its view is absent or has the
        // wrong class. address and tip must be TextViews, and map an ImageView.
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", ImageView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        // tipsGroup is a plain View, so it uses the untyped lookup. That lookup accepts any view
        // class at the id and throws only when nothing is found.
        target.tipsGroup = Utils.findRequiredView(source, R.id.tips_group, "field 'tipsGroup'");
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.LocationHolder target = this.target;
        // Throws on a repeated unbind, because the reference was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address = null;
        target.map = null;
        target.tip = null;
        target.tipsGroup = null;
    }
}
