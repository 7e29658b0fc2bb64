/*
 * Attaches the four TextView fields of a MergeHolder, text1 to text4, to views found under a given
 * root, and detaches them. The constructor fills them in order. Unbind clears the holder reference
 * and then each field, so only the first call succeeds.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class V5ChatCellHolder$MergeHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.MergeHolder target;

    @UiThread
    public V5ChatCellHolder$MergeHolder_ViewBinding(V5ChatCellHolder.MergeHolder target, View source) {
        this.target = target;

        // The lookups run from text1 to text4. The first one that is missing or not a TextView
        // throws with its field name, and the fields after it stay unset.
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, butterknife.R.id.text2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.text3, "field 'text3'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.text4, "field 'text4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.MergeHolder target = this.target;
        // The null target is how a second unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;
    }
}
