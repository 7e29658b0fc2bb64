/*
 * Fills ContactsFragment's four @BindView fields from the inflated view using ButterKnife's Utils
 * lookups, which throw when an id is missing or has the wrong type. unbind then nulls those fields
 * and drops the target.
 */
package com.drarezo.contacts.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  public ContactsFragment target;

  @UiThread
  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", SwipeRefreshLayout.class);
    // Three of the ids come from com.zendetro.izijin.R, and pullRefreshLayout comes from the
    // imported com.branoro.wrap.R.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.btn_more, "field 'moreBtn'", AppCompatImageButton.class);
    target.titleLayout = Utils.findRequiredView(source, com.zendetro.izijin.R.id.title_layout, "field 'titleLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.mRecyclerView = null;
    target.moreBtn = null;
    target.titleLayout = null;
  }
}
