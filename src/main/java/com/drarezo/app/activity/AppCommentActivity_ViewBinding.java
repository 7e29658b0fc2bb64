/*
 * Binds AppCommentActivity's refresh layout and recycler view from a root view into the activity's
 * fields, and clears them on unbind. The one-argument constructor uses the window's decor view as
 * that root. A lookup throws if the view is missing or has the wrong type.
 */
package com.drarezo.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class AppCommentActivity_ViewBinding implements Unbinder {
  public AppCommentActivity target;

  @UiThread
  public AppCommentActivity_ViewBinding(AppCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppCommentActivity_ViewBinding(AppCommentActivity target, View source) {
    this.target = target;

    // pull_refresh_layout is resolved through com.branoro.wrap.R, while recyclerView comes from
    // com.zendetro.izijin.R.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCommentActivity target = this.target;
    // target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
