/*
 * Binds the three views of a selected-contact row to the avatar, name and removeBtn fields of an
 * ItemHolder, and nulls them again on unbind. The constructor looks up each view by id in source
 * and casts it to the declared type, and a missing view fails there.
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

public class SelectedGroupAdapter$ItemHolder_ViewBinding implements Unbinder {
  public SelectedGroupAdapter.ItemHolder target;

  @UiThread
  public SelectedGroupAdapter$ItemHolder_ViewBinding(SelectedGroupAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.removeBtn = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.remove_btn, "field 'removeBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGroupAdapter.ItemHolder target = this.target;
    // Unbind may run only once, because the first call nulls target and a second call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.removeBtn = null;
  }
}
