/*
 * Binds V5SessionFragment's refresh layout and RecyclerView from a root view by id, and clears
 * both fields on unbind. Both lookups are required, so a missing or wrongly typed view throws at
 * bind time.
 */
package com.drarezo.session.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.branoro.wrap.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class V5SessionFragment_ViewBinding implements Unbinder {
  public V5SessionFragment target;

  @UiThread
  public V5SessionFragment_ViewBinding(V5SessionFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V5SessionFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
