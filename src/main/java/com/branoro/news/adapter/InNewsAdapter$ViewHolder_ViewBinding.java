/*
 * Fills an InNewsAdapter row holder's icon, tag, title and time views from a row view by id and
 * throws at once if any is missing or has the wrong type. unbind clears the same four fields
 * again.
 */
package com.branoro.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.news.R;

public class InNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InNewsAdapter.ViewHolder target;

    @UiThread
    public InNewsAdapter$ViewHolder_ViewBinding(InNewsAdapter.ViewHolder target, View source) {
        // The target is kept only so that unbind can clear the same holder.
        this.target = target;

        target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'item_icon'", ImageView.class);
        target.item_tag = Utils.findRequiredViewAsType(source, R.id.item_tag, "field 'item_tag'", TextView.class);
        target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
        target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, because the first unbind already set the target to null.
        InNewsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.item_icon = null;
        target.item_tag = null;
        target.item_title = null;
        target.item_time = null;
    }
}
