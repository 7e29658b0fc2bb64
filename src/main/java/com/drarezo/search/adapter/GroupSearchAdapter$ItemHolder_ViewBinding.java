/*
 * Binds the views of a group chat search row into GroupSearchAdapter.ItemHolder and nulls them
 * again on unbind. The constructor must run before unbind, which may then be called only once.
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

public class GroupSearchAdapter$ItemHolder_ViewBinding implements Unbinder {
  public GroupSearchAdapter.ItemHolder target;

  @UiThread
  public GroupSearchAdapter$ItemHolder_ViewBinding(GroupSearchAdapter.ItemHolder target, View source) {
    this.target = target;

    target.avatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.checkbox = butterknife.internal.Utils.findRequiredViewAsType(source, com.branoro.oss.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
    // star uses findRequiredView without a cast, matching its plain View field, so any view class
    // under this id is accepted. It is still required, so a missing id throws.
    target.star = butterknife.internal.Utils.findRequiredView(source, com.zendetro.izijin.R.id.img_star, "field 'star'");
    target.description = butterknife.internal.Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSearchAdapter.ItemHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.checkbox = null;
    target.star = null;
    target.description = null;
  }
}
