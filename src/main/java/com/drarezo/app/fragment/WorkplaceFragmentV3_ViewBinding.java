/*
 * Fills the four view fields of WorkplaceFragmentV3 from the inflated layout in the constructor
 * and sets them back to null in unbind. The target is held only between those two calls, so unbind
 * can run just once.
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

/**
 * Connects the fragment's view fields to views found in the inflated layout. The refresh layout id
 * comes from com.branoro.wrap.R and the others from the app R.
 */
public class WorkplaceFragmentV3_ViewBinding implements Unbinder {
  public WorkplaceFragmentV3 target;

  @UiThread
  public WorkplaceFragmentV3_ViewBinding(WorkplaceFragmentV3 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.card_list, "field 'mRecyclerView'", RecyclerView.class);
    target.cateTitle = Utils.findRequiredView(source, com.zendetro.izijin.R.id.cate_title, "field 'cateTitle'");
    target.btnMore = Utils.findRequiredView(source, com.zendetro.izijin.R.id.btn_more, "field 'btnMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkplaceFragmentV3 target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.mRecyclerView = null;
    target.cateTitle = null;
    target.btnMore = null;
  }
}
