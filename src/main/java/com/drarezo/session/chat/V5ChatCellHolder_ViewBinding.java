/*
 * Binds the eight view fields of a V5ChatCellHolder to the views inside one chat cell, and clears
 * them on unbind. The ids come from three R classes: the imported wrap R for avatar, bubble and
 * datetime; the izijin R for name, tips icon, read state and extended bubble; and the oss R for
 * the checkbox. A missing id or a wrong view type throws when the cell is bound.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.session.widget.ChatBubbleLayout;
import com.drarezo.session.widget.ChatExtendBubbleLayout;
import com.drarezo.widget.McCheckBox;
import com.branoro.wrap.R;

public final class V5ChatCellHolder_ViewBinding implements Unbinder {
  public V5ChatCellHolder target;

  /**
   * view is the cell's item root, and every lookup searches from it downward, so ids that exist
   * only elsewhere in the screen are not found.
   */
  @UiThread
  public V5ChatCellHolder_ViewBinding(V5ChatCellHolder target, View view) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(view, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.bubbleLayout = Utils.findRequiredViewAsType(view, R.id.bubble_layout, "field 'bubbleLayout'", ChatBubbleLayout.class);
    target.tipsIcon = Utils.findRequiredViewAsType(view, com.zendetro.izijin.R.id.tips_icon, "field 'tipsIcon'", AppCompatImageView.class);
    target.datetime = Utils.findRequiredViewAsType(view, R.id.datetime, "field 'datetime'", TextView.class);
    target.readState = Utils.findRequiredViewAsType(view, com.zendetro.izijin.R.id.read_state, "field 'readState'", TextView.class);
    // The checkbox id belongs to com.branoro.oss.R, and the view must be an McCheckBox rather than a
    // plain CheckBox.
    target.checkBox = Utils.findRequiredViewAsType(view, com.branoro.oss.R.id.checkbox, "field 'checkBox'", McCheckBox.class);
    target.extendBubbleLayout = Utils.findRequiredViewAsType(view, com.zendetro.izijin.R.id.extend_bubble_layout, "field 'extendBubbleLayout'", ChatExtendBubbleLayout.class);
  }

  @Override
  public void unbind() {
    V5ChatCellHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so code that still uses the holder must not touch
    // them.
    target.avatar = null;
    target.name = null;
    target.bubbleLayout = null;
    target.tipsIcon = null;
    target.datetime = null;
    target.readState = null;
    target.checkBox = null;
    target.extendBubbleLayout = null;
  }
}
