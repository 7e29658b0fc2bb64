/*
 * Looks up the five views of a department row by resource id and stores them in a DeptHolder's
 * public fields, and unbind() nulls them again. The ids come from three different R classes, so
 * each must exist in the inflated layout; findRequiredViewAsType fails on a missing view, naming
 * the quoted field in its message.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.contacts.R;
import com.drarezo.widget.McCheckBox;

public class OrganizationAdapter$DeptHolder_ViewBinding implements Unbinder {
  public OrganizationAdapter.DeptHolder target;

  @UiThread
  public OrganizationAdapter$DeptHolder_ViewBinding(OrganizationAdapter.DeptHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", McCheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.user_count, "field 'userCount'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.arrow, "field 'arrow'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationAdapter.DeptHolder target = this.target;
    // A second unbind() throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.checkbox = null;
    target.name = null;
    target.userCount = null;
    target.arrow = null;
  }
}
