/*
 * Resolves the avatar, name, description, checkbox and star views of a user row from the given
 * root view into a UserHolder's fields, and unbind() clears them. Each lookup is required and cast
 * to the listed class, so a layout that lacks one of these ids, or holds another view type there,
 * fails at binding time.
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

public class OrganizationAdapter$UserHolder_ViewBinding implements Unbinder {
  public OrganizationAdapter.UserHolder target;

  @UiThread
  public OrganizationAdapter$UserHolder_ViewBinding(OrganizationAdapter.UserHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.drarezo.contacts.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
    target.starIv = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.img_star, "field 'starIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationAdapter.UserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind() hits the check above and throws instead of
    // nulling the fields twice.
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.description = null;
    target.checkbox = null;
    target.starIv = null;
  }
}
