/*
 * Binds a SelectedAdapter.ViewHolder's avatar and name fields to views found inside the given item
 * view, and unbind clears them again. Unbind works only once, since it drops the target and a
 * second call throws.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class SelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectedAdapter.ViewHolder target;

  @UiThread
  public SelectedAdapter$ViewHolder_ViewBinding(SelectedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or has the wrong type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
  }
}
