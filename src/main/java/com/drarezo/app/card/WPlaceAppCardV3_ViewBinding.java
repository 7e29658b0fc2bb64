/*
 * Connects WPlaceAppCardV3's five annotated view fields to views looked up by id in the inflated
 * source, and clears them again in unbind.
 */
package com.drarezo.app.card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class WPlaceAppCardV3_ViewBinding implements Unbinder {
  public WPlaceAppCardV3 target;

  @UiThread
  public WPlaceAppCardV3_ViewBinding(WPlaceAppCardV3 target, View source) {
    this.target = target;

    // Each required lookup fails when the id is absent from the source, with the field name in the
    // message; views from two resource classes are mixed here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_layout = Utils.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
    target.category_name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.category_name, "field 'category_name'", TextView.class);
    target.title_frame_layout = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.title_frame_layout, "field 'title_frame_layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPlaceAppCardV3 target = this.target;
    // Unbinding twice throws, because the first call drops the target reference before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.empty_view = null;
    target.empty_layout = null;
    target.category_name = null;
    target.title_frame_layout = null;
  }
}
