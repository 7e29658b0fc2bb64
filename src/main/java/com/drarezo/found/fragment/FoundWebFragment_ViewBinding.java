/*
 * Connects the fragment's annotated view fields to views in its inflated layout, then clears them
 * again. The constructor looks up each view by id and fails with the quoted field name if a
 * required view is missing; unbind sets them all to null and throws if called twice.
 */
package com.drarezo.found.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class FoundWebFragment_ViewBinding implements Unbinder {
  public FoundWebFragment target;

  @UiThread
  public FoundWebFragment_ViewBinding(FoundWebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class; loadingLayout and mc_common_title_rl
    // are fetched as plain views.
    target.drag_layout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'drag_layout'", RelativeLayout.class);
    target.loading_tv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loading_tv'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, com.branoro.news.R.id.container, "field 'container'", RelativeLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.loadingLayout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.mc_common_title_rl = Utils.findRequiredView(source, R.id.mc_common_title_rl, "field 'mc_common_title_rl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the fragment.
    this.target = null;

    target.drag_layout = null;
    target.loading_tv = null;
    target.container = null;
    target.progress_bar = null;
    target.loadingLayout = null;
    target.loadingPb = null;
    target.mc_common_title_rl = null;
  }
}
