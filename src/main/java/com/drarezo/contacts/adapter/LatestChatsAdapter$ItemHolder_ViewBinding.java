/*
 * Binds the six views of a chat-list item row into the public fields of an ItemHolder. Each view
 * is looked up by resource id in the given root view and cast to the field's type. unbind() later
 * drops those references.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.branoro.wrap.R;

public class LatestChatsAdapter$ItemHolder_ViewBinding implements Unbinder {
  public LatestChatsAdapter.ItemHolder target;

  @UiThread
  public LatestChatsAdapter$ItemHolder_ViewBinding(LatestChatsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.drarezo.contacts.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
    // star is looked up without a type cast because its field is a plain View.
    target.star = Utils.findRequiredView(source, com.zendetro.izijin.R.id.img_star, "field 'star'");
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", McButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestChatsAdapter.ItemHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.description = null;
    target.checkbox = null;
    target.star = null;
    target.label = null;
  }
}
