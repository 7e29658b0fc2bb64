/*
 * Binds the views of a group member search row into the public fields of
 * GroupMemberSearchAdapter.ItemHolder in one pass and releases them on unbind. After that, the
 * holder's view fields stay null until it is bound again.
 */
package com.drarezo.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.branoro.wrap.R;

public class GroupMemberSearchAdapter$ItemHolder_ViewBinding implements Unbinder {
  public GroupMemberSearchAdapter.ItemHolder target;

  @UiThread
  public GroupMemberSearchAdapter$ItemHolder_ViewBinding(GroupMemberSearchAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.avatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.description = butterknife.internal.Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
    // label is looked up as McButton, so the layout's view with this id must be of that type or
    // binding throws when the holder is created.
    target.label = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", McButton.class);
    target.checkbox = butterknife.internal.Utils.findRequiredViewAsType(source, com.branoro.oss.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberSearchAdapter.ItemHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.description = null;
    target.label = null;
    target.checkbox = null;
  }
}
