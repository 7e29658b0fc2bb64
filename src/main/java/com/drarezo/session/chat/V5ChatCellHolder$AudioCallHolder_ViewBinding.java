/*
 * Attaches the text field of an AudioCallHolder to the TextView found in a given root view, and
 * later detaches it. The constructor fills the field, and unbind drops both the holder reference
 * and the field, so each instance can be unbound only once.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.branoro.wrap.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class V5ChatCellHolder$AudioCallHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.AudioCallHolder target;

    @UiThread
    public V5ChatCellHolder$AudioCallHolder_ViewBinding(V5ChatCellHolder.AudioCallHolder target, View source) {
        this.target = target;

        // The lookup throws an exception naming 'text' when the view is missing or is not a
        // TextView, so a wrong layout fails here rather than on first use.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.AudioCallHolder target = this.target;
        // A second unbind sees the cleared target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
