/*
 * Links each view field of SessionCursorAdapter.ViewHolder to its child of the row view, then
 * clears those fields on unbind, following ButterKnife's Unbinder contract. The constructor must
 * run before the holder's fields are read, and unbind may run only once.
 */
package com.drarezo.session.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.drarezo.sticker.emojicon.EmojiconTextView;
import com.branoro.wrap.R;

/**
 * Keeps the target only so unbind can null its fields later.
 */
public class SessionCursorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SessionCursorAdapter.ViewHolder target;

  @UiThread
  public SessionCursorAdapter$ViewHolder_ViewBinding(SessionCursorAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type. The quoted field name identifies the field in that error.
    target.actionSelect = Utils.findRequiredViewAsType(source, R.id.action_select, "field 'actionSelect'", TextView.class);
    // Ids come from several R classes as they stand, so each layout id must exist under the
    // package it is read from.
    target.stickyTop = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.sticky_top, "field 'stickyTop'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.actionDelete = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.action_delete, "field 'actionDelete'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.branoro.oss.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.messageItemIcon = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.message_item_icon, "field 'messageItemIcon'", ImageView.class);
    target.messageItemTitle = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.message_item_title, "field 'messageItemTitle'", TextView.class);
    target.messageItemSubtitle = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.message_item_subtitle, "field 'messageItemSubtitle'", EmojiconTextView.class);
    target.messageItemDate = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.message_item_date, "field 'messageItemDate'", TextView.class);
    // This field is a plain View, so it needs no typed lookup.
    target.sessionHasNewMsg = Utils.findRequiredView(source, com.zendetro.izijin.R.id.session_has_new_msg, "field 'sessionHasNewMsg'");
    target.messageItemMute = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.message_item_mute, "field 'messageItemMute'", AppCompatImageView.class);
    target.surfaceLayout = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.surface_layout, "field 'surfaceLayout'", FrameLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so its fields can still be cleared after the field below is
    // dropped.
    SessionCursorAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the check above detect a repeated call.
    this.target = null;

    target.actionSelect = null;
    target.stickyTop = null;
    target.remarkTv = null;
    target.actionDelete = null;
    target.checkbox = null;
    target.messageItemIcon = null;
    target.messageItemTitle = null;
    target.messageItemSubtitle = null;
    target.messageItemDate = null;
    target.sessionHasNewMsg = null;
    target.messageItemMute = null;
    target.surfaceLayout = null;
    target.swipe = null;
  }
}
