/*
 * Looks up the avatar, name, description, checkbox and star views of a group row inside the given
 * root view and stores them on the holder, then clears them on unbind so the holder stops
 * referencing the views.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.widget.McCheckBox;
import com.branoro.wrap.R;

public class GroupsAdapter$ItemHolder_ViewBinding implements Unbinder {
  public GroupsAdapter.ItemHolder target;

  @UiThread
  public GroupsAdapter$ItemHolder_ViewBinding(GroupsAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, when the id is missing or the
    // view has a different type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.drarezo.contacts.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
    // The star is kept as a plain View, so only its presence is checked, not its type.
    target.star = Utils.findRequiredView(source, com.zendetro.izijin.R.id.img_star, "field 'star'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsAdapter.ItemHolder target = this.target;
    // The target is nulled on the first call, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.description = null;
    target.checkbox = null;
    target.star = null;
  }
}
