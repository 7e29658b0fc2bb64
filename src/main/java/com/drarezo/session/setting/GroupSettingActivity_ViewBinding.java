/*
 * Wires GroupSettingActivity's views and click handlers. Views are found by id under a root view
 * and cast to their field types. Clickable views get a DebouncingOnClickListener that forwards to
 * the matching activity click method. Every view with a listener is also kept in one of this
 * object's View fields, so unbind can detach the listeners after clearing the activity's fields.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.drarezo.session.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.drarezo.widget.SettingOptionView;
import com.zendetro.izijin.R;

/**
 * <p>描述: com.drarezo.session.setting.GroupSettingActivity布局和事件绑定<p>
 */
public class GroupSettingActivity_ViewBinding implements Unbinder {

  public GroupSettingActivity target;

  /**
   * One reference per clickable view, including those also stored in an activity field. unbind
   * needs them to remove listeners, because rows such as brcode have no activity field.
   */
  public View managerLayoutView;
  public View editLayoutView;
  public View muteOptionView;
  public View brcodeView;
  public View bulletinView;
  public View cocoView;
  public View fileView;
  public View imageView;
  public View memberView;
  public View historyView;
  public View clearLocalView;

  @UiThread
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same reference can be cast, stored and given a
    // listener.
    View view;
    target.groupNameTV = Utils.findRequiredViewAsType(source, R.id.group_setting_name, "field 'groupNameTV'", AppCompatTextView.class);
    target.groupIdTV = Utils.findRequiredViewAsType(source, R.id.group_setting_id, "field 'groupIdTV'", AppCompatTextView.class);
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.group_setting_icon, "field 'iconIV'", AppCompatImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.groupHeadLayout = Utils.findRequiredViewAsType(source, R.id.group_setting_head_layout, "field 'groupHeadLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both.
    view = Utils.findRequiredView(source, R.id.group_setting_manager_layout, "field 'managerLayout' and method 'clickGroupManage'");
    // castView checks the view's type before it is stored. A layout element of another type fails
    // here instead of at first use.
    target.managerLayout = Utils.castView(view, R.id.group_setting_manager_layout, "field 'managerLayout'", RelativeLayout.class);
    managerLayoutView = view;
    // The listener filters rapid repeated clicks before calling the activity. Every clickable row
    // below uses the same type, so they all behave alike.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGroupManage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_setting_edit_layout, "field 'editLayout' and method 'clickGroupInfo'");
    target.editLayout = Utils.castView(view, R.id.group_setting_edit_layout, "field 'editLayout'", RelativeLayout.class);
    editLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGroupInfo(p0);
      }
    });
    // Plain lookups with no listener. No *View field is saved for them, and unbind only nulls
    // them.
    target.starSwitch = Utils.findRequiredViewAsType(source, R.id.star_switch, "field 'starSwitch'", SettingOptionView.class);
    target.stickySwitch = Utils.findRequiredViewAsType(source, R.id.sticky_switch, "field 'stickySwitch'", SettingOptionView.class);
    target.muteSwitch = Utils.findRequiredViewAsType(source, R.id.mute_switch, "field 'muteSwitch'", SettingOptionView.class);
    // The RecyclerView id comes from the com.branoro.wrap module's R class, not the app's.
    target.memberRecyclerView = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.recycle_view, "field 'memberRecyclerView'", RecyclerView.class);
    target.memberNumTV = Utils.findRequiredViewAsType(source, R.id.group_setting_member_num, "field 'memberNumTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.group_mute_layout, "field 'muteOption' and method 'clickMessageSetting'");
    // muteOption is cast to SettingOptionView, unlike the RelativeLayout casts above, so
    // group_mute_layout must be that type in the layout.
    target.muteOption = Utils.castView(view, R.id.group_mute_layout, "field 'muteOption'", SettingOptionView.class);
    muteOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMessageSetting(p0);
      }
    });
    // cocoTips is kept as a plain View with no type check, while cocoSetting must be a TextView.
    target.cocoTips = Utils.findRequiredView(source, R.id.p_session_group_coco_tips, "field 'cocoTips'");
    target.cocoSetting = Utils.findRequiredViewAsType(source, R.id.p_session_group_coco_setting, "field 'cocoSetting'", TextView.class);
    // The brcode row has no activity field. This saved reference is the only handle unbind has to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.group_setting_brcode, "method 'clickBrcode'");
    brcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBrcode(p0);
      }
    });
    // Each remaining row follows the same pattern: a required lookup, a saved reference and a
    // debounced forward to one click method.
    view = Utils.findRequiredView(source, R.id.bulletin_layout, "method 'clickBulletin'");
    bulletinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBulletin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coco_layout, "method 'clickCoco'");
    cocoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCoco(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_layout, "method 'clickGroupFile'");
    fileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGroupFile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_layout, "method 'clickGroupImage'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGroupImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_member_layout, "method 'clickGroupMember'");
    memberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGroupMember(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_tv, "method 'clickHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHistory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_local_tv, "method 'clickClear'");
    clearLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSettingActivity target = this.target;
    // A second unbind, or one after a failed constructor, throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's view references; the click listeners are handled
    // separately below.
    target.groupNameTV = null;
    target.groupIdTV = null;
    target.iconIV = null;
    target.appBarLayout = null;
    target.groupHeadLayout = null;
    target.toolbarTitle = null;
    target.button = null;
    target.managerLayout = null;
    target.editLayout = null;
    target.starSwitch = null;
    target.stickySwitch = null;
    target.muteSwitch = null;
    target.memberRecyclerView = null;
    target.memberNumTV = null;
    target.muteOption = null;
    target.cocoTips = null;
    target.cocoSetting = null;

    // Listeners are removed through the saved references, so this works even though the activity
    // fields above are already null. Each reference is then nulled as well.
    managerLayoutView.setOnClickListener(null);
    managerLayoutView = null;
    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
    muteOptionView.setOnClickListener(null);
    muteOptionView = null;
    brcodeView.setOnClickListener(null);
    brcodeView = null;
    bulletinView.setOnClickListener(null);
    bulletinView = null;
    cocoView.setOnClickListener(null);
    cocoView = null;
    fileView.setOnClickListener(null);
    fileView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    clearLocalView.setOnClickListener(null);
    clearLocalView = null;
  }
}
