/*
 * Attaches the title and summary TextViews of a CocoTaskHolder to views found under a given root,
 * and detaches them again. The constructor looks up both views. Unbind nulls the stored holder
 * before clearing the fields, which makes every later unbind call throw.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.branoro.wrap.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class V5ChatCellHolder$CocoTaskHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.CocoTaskHolder target;

    @UiThread
    public V5ChatCellHolder$CocoTaskHolder_ViewBinding(V5ChatCellHolder.CocoTaskHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if its view is missing or is not a
        // TextView, so one bad layout stops the bind at the first absent view.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.summary = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.summary, "field 'summary'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.CocoTaskHolder target = this.target;
        // The null check guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.summary = null;
    }
}
