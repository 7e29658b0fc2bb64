/*
 * Connects a WPlaceAppCard's recycler view, empty view and empty layout to views found by id in
 * the source, and clears those three fields in unbind.
 */
package com.drarezo.app.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class WPlaceAppCard_ViewBinding implements Unbinder {
  public WPlaceAppCard target;

  @UiThread
  public WPlaceAppCard_ViewBinding(WPlaceAppCard target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_layout = Utils.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WPlaceAppCard target = this.target;
    // The target reference is cleared first, so a second unbind call fails here instead of
    // touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.empty_view = null;
    target.empty_layout = null;
  }
}
