/*
 * Binds FoundListFragment's annotated view fields. ButterKnife.bind creates this object, the
 * constructor looks up each view by id in the inflated layout and assigns it to the target, and
 * unbind clears those fields again.
 */
package com.drarezo.found.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class FoundListFragment_ViewBinding implements Unbinder {
    public FoundListFragment target;

    @UiThread
    public FoundListFragment_ViewBinding(FoundListFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing view makes binding fail and the quoted field name
        // shows which binding broke. The four typed lookups also cast the view to the field's
        // type.
        target.mc_common_title = Utils.findRequiredViewAsType(source, R.id.mc_common_title, "field 'mc_common_title'", TextView.class);
        target.mc_common_title_left = Utils.findRequiredViewAsType(source, R.id.mc_common_title_left, "field 'mc_common_title_left'", TextView.class);
        target.mc_common_title_right_ibtn = Utils.findRequiredViewAsType(source, R.id.mc_common_title_right_ibtn, "field 'mc_common_title_right_ibtn'", ImageButton.class);
        target.found_app_list = Utils.findRequiredViewAsType(source, R.id.found_app_list, "field 'found_app_list'", RecyclerView.class);
        target.empty_layout = Utils.findRequiredView(source, com.branoro.wrap.R.id.empty_layout, "field 'empty_layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FoundListFragment target = this.target;
        // A second unbind is rejected because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of the old layout.
        target.mc_common_title = null;
        target.mc_common_title_left = null;
        target.mc_common_title_right_ibtn = null;
        target.found_app_list = null;
        target.empty_layout = null;
    }
}
