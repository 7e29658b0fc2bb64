/*
 * Binds GroupJoinActivity's five annotated views by id and clears them again on unbind.
 */
package com.drarezo.session.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class GroupJoinActivity_ViewBinding implements Unbinder {
  public GroupJoinActivity target;

  @UiThread
  public GroupJoinActivity_ViewBinding(GroupJoinActivity target) {
    // The one-argument form searches the activity's decor view, so setContentView must already
    // have run, as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupJoinActivity_ViewBinding(GroupJoinActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or the view has another type, so the
    // layout must hold all five ids with these types.
    target.groupHeadIv = Utils.findRequiredViewAsType(source, R.id.img_group_head, "field 'groupHeadIv'", ImageView.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'groupNameTv'", TextView.class);
    target.startToGroupchatBtn = Utils.findRequiredViewAsType(source, R.id.start_to_groupchat, "field 'startToGroupchatBtn'", TextView.class);
    target.quitOrApplyBtn = Utils.findRequiredViewAsType(source, R.id.quit_or_apply, "field 'quitOrApplyBtn'", TextView.class);
    target.departGroupTip = Utils.findRequiredViewAsType(source, R.id.tv_depart_group_tip, "field 'departGroupTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice;
    // subclasses that override unbind must call super.
    this.target = null;

    target.groupHeadIv = null;
    target.groupNameTv = null;
    target.startToGroupchatBtn = null;
    target.quitOrApplyBtn = null;
    target.departGroupTip = null;
  }
}
