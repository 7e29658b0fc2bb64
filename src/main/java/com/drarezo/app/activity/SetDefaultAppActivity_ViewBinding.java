/*
 * Attaches the activity's required RecyclerView, looked up by id under a root view, to its allList
 * field, and clears that field on unbind. The one-argument constructor uses the window's decor
 * view as that root, so it needs the content view to be set first.
 */
package com.drarezo.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class SetDefaultAppActivity_ViewBinding implements Unbinder {
  public SetDefaultAppActivity target;

  @UiThread
  public SetDefaultAppActivity_ViewBinding(SetDefaultAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDefaultAppActivity_ViewBinding(SetDefaultAppActivity target, View source) {
    this.target = target;

    target.allList = Utils.findRequiredViewAsType(source, R.id.all_list, "field 'allList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDefaultAppActivity target = this.target;
    // The target is nulled before the field is cleared, so a second unbind call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allList = null;
  }
}
