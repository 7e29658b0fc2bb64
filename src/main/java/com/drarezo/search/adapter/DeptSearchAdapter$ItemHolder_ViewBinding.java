/*
 * Binds the views of a department search row into the public fields of
 * DeptSearchAdapter.ItemHolder and clears them on unbind. The constructor does every lookup in one
 * pass, and unbind may follow only once.
 */
package com.drarezo.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.drarezo.widget.McCheckBox;
import com.branoro.wrap.R;

public class DeptSearchAdapter$ItemHolder_ViewBinding implements Unbinder {
  public DeptSearchAdapter.ItemHolder target;

  @UiThread
  public DeptSearchAdapter$ItemHolder_ViewBinding(DeptSearchAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field type; Butter Knife throws
    // right here if a required view is missing.
    target.avatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.arrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.checkbox = butterknife.internal.Utils.findRequiredViewAsType(source, com.branoro.oss.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptSearchAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so fields are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.arrow = null;
    target.checkbox = null;
  }
}
