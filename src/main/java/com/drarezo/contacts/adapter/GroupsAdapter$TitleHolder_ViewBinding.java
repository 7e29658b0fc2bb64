/*
 * Stores the title text view and arrow view of a group section header from the given root view and
 * clears both on unbind, which may run only once.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.contacts.R;

public class GroupsAdapter$TitleHolder_ViewBinding implements Unbinder {
  public GroupsAdapter.TitleHolder target;

  @UiThread
  public GroupsAdapter$TitleHolder_ViewBinding(GroupsAdapter.TitleHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredView(source, com.branoro.wrap.R.id.arrow, "field 'arrow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsAdapter.TitleHolder target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.arrow = null;
  }
}
