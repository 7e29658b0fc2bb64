/*
 * Binds a SelectAllHolder's title and checkbox to the views of its row, found by id in the source
 * view. unbind drops those references; until then the holder stays in target, and a second unbind
 * throws IllegalStateException.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.contacts.R;
import com.drarezo.widget.McCheckBox;

public class GroupMemberAdapter$SelectAllHolder_ViewBinding implements Unbinder {
  public GroupMemberAdapter.SelectAllHolder target;

  @UiThread
  public GroupMemberAdapter$SelectAllHolder_ViewBinding(GroupMemberAdapter.SelectAllHolder target,
      View source) {
    this.target = target;

    // Both ids come from the contacts module's own resource class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", McCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.SelectAllHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkbox = null;
  }
}
