/*
 * Binds seven views of GroupMemberActivity, found by id either in the window's decor view or in a
 * given root view. unbind nulls all seven fields again and can run only once.
 */
package com.drarezo.session.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.widget.Sidebar;
import com.zendetro.izijin.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Binds GroupMemberActivity's views. The ids come from this app's R and from the com.branoro.wrap
 * and com.branoro.news R classes, so those layouts must supply them.
 */
public class GroupMemberActivity_ViewBinding implements Unbinder {
  public GroupMemberActivity target;

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target, View source) {
    this.target = target;

    target.stickyListHeadersListView = Utils.findRequiredViewAsType(source, R.id.group_member_list, "field 'stickyListHeadersListView'", StickyListHeadersListView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", Sidebar.class);
    // emptyLayout and confirmLayout are looked up with findRequiredView and no type, so they stay
    // plain Views. The other five are checked against the class given, and a missing id or a wrong
    // type fails the binding.
    target.emptyLayout = Utils.findRequiredView(source, com.branoro.wrap.R.id.empty_layout, "field 'emptyLayout'");
    target.dialogTv = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.dialog_tv, "field 'dialogTv'", TextView.class);
    // The layout must provide this id as a RecyclerView, or binding fails.
    target.selected = Utils.findRequiredViewAsType(source, com.branoro.news.R.id.selected, "field 'selected'", RecyclerView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.confirmLayout = Utils.findRequiredView(source, R.id.confirm_layout, "field 'confirmLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call to unbind throws rather than silently
    // repeating.
    this.target = null;

    target.stickyListHeadersListView = null;
    target.sidebar = null;
    target.emptyLayout = null;
    target.dialogTv = null;
    target.selected = null;
    target.ok = null;
    target.confirmLayout = null;
  }
}
