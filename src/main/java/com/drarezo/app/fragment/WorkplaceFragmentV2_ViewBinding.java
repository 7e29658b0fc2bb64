/*
 * Assigns the four view fields of WorkplaceFragmentV2 from its layout and nulls them on unbind;
 * the constructor throws if any ID is absent or of the wrong type.
 */
package com.drarezo.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.wrap.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkplaceFragmentV2_ViewBinding implements Unbinder {
  public WorkplaceFragmentV2 target;

  @UiThread
  public WorkplaceFragmentV2_ViewBinding(WorkplaceFragmentV2 target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", SmartRefreshLayout.class);
    // IDs here come from two resource classes, and the layout must contain a view for each of
    // them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.card_list, "field 'mRecyclerView'", RecyclerView.class);
    // cateTitle and btnMore are bound as plain Views without a type check.
    target.cateTitle = Utils.findRequiredView(source, com.zendetro.izijin.R.id.cate_title, "field 'cateTitle'");
    target.btnMore = Utils.findRequiredView(source, com.zendetro.izijin.R.id.btn_more, "field 'btnMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkplaceFragmentV2 target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.mRecyclerView = null;
    target.cateTitle = null;
    target.btnMore = null;
  }
}
