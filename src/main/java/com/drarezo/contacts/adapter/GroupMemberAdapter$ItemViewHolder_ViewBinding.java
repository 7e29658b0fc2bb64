/*
 * Connects an ItemViewHolder to the views of its inflated member row. The constructor looks up
 * each required view in the source view by resource id and assigns it to the matching public field
 * of the holder. unbind sets those fields to null again. The ids come from several resource
 * classes, so the row's layout must contain every one of them. The holder stays in target until
 * unbind runs, and a second unbind throws, so each binding can be released only once.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.zendetro.izijin.R;

public class GroupMemberAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public GroupMemberAdapter.ItemViewHolder target;

  @UiThread
  public GroupMemberAdapter$ItemViewHolder_ViewBinding(GroupMemberAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name only appears in that error message.
    target.setAdminBtn = Utils.findRequiredViewAsType(source, R.id.set_admin_btn, "field 'setAdminBtn'", TextView.class);
    target.deleteMemberBtn = Utils.findRequiredViewAsType(source, R.id.delete_member_btn, "field 'deleteMemberBtn'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.label, "field 'label'", McButton.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.drarezo.contacts.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.surface_view, "field 'surfaceView'", ConstraintLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.swipe, "field 'swipe'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so any later unbind call fails the
    // check above instead of running again.
    this.target = null;

    target.setAdminBtn = null;
    target.deleteMemberBtn = null;
    target.bottomView = null;
    target.avatar = null;
    target.name = null;
    target.description = null;
    target.label = null;
    target.checkbox = null;
    target.surfaceView = null;
    target.swipe = null;
  }
}
