/*
 * Finds the activity's two lists and two buttons by id in the given view and stores them in its
 * fields; unbind clears those fields and can be called only once.
 */
package com.drarezo.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class V5AppStoreActivity_ViewBinding implements Unbinder {
  public V5AppStoreActivity target;

  @UiThread
  public V5AppStoreActivity_ViewBinding(V5AppStoreActivity target) {
    // Without an explicit root, lookups are made in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V5AppStoreActivity_ViewBinding(V5AppStoreActivity target, View source) {
    this.target = target;

    target.favList = Utils.findRequiredViewAsType(source, R.id.fav_list, "field 'favList'", RecyclerView.class);
    target.allList = Utils.findRequiredViewAsType(source, R.id.all_list, "field 'allList'", RecyclerView.class);
    target.cancel = Utils.findRequiredView(source, com.branoro.wrap.R.id.cancel, "field 'cancel'");
    target.ok = Utils.findRequiredView(source, R.id.ok, "field 'ok'");
  }

  @Override
  @CallSuper
  public void unbind() {
    V5AppStoreActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favList = null;
    target.allList = null;
    target.cancel = null;
    target.ok = null;
  }
}
