/*
 * Binds the four child views of a contact row (avatar, name, description, checkbox) into a
 * SpecialContactsAdapter.ItemHolder. The constructor looks each view up by id in the row's root
 * view and checks its type. The lookup fails if a view is missing. unbind clears the fields again.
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

public class SpecialContactsAdapter$ItemHolder_ViewBinding implements Unbinder {
  public SpecialContactsAdapter.ItemHolder target;

  @UiThread
  public SpecialContactsAdapter$ItemHolder_ViewBinding(SpecialContactsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.drarezo.contacts.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SpecialContactsAdapter.ItemHolder target = this.target;
    // Unbinding works only once, because the first call nulls target and a second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.description = null;
    target.checkbox = null;
  }
}
