/*
 * Connects the fragment's two ButterKnife fields: the constructor finds the list and search view
 * by id in the inflated layout, failing if either is missing or of another type, and unbind clears
 * them.
 */
package com.drarezo.contacts.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.widget.McSearchView;
import com.zendetro.izijin.R;

public class OrganizationFragment_ViewBinding implements Unbinder {
    public OrganizationFragment target;

    @UiThread
    public OrganizationFragment_ViewBinding(OrganizationFragment target, View source) {
        this.target = target;

        target.orgList = Utils.findRequiredViewAsType(source, R.id.org_list, "field 'orgList'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, com.drarezo.contacts.R.id.search, "field 'searchView'", McSearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationFragment target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orgList = null;
        target.searchView = null;
    }
}
