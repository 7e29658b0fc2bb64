/*
 * Binds V5ChatFragment's message list, unread and new-message indicators, tips header and chat
 * container to views in the fragment's view tree, and nulls them again on unbind. The binding must
 * be given the inflated fragment view. Any absent id or mismatched type throws
 * IllegalStateException at construction.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class V5ChatFragment_ViewBinding implements Unbinder {
  public V5ChatFragment target;

  @UiThread
  public V5ChatFragment_ViewBinding(V5ChatFragment target, View view) {
    this.target = target;

    target.chatListView = Utils.findRequiredViewAsType(view, R.id.chat_list_view, "field 'chatListView'", RecyclerView.class);
    target.chatUnreadTv = Utils.findRequiredViewAsType(view, R.id.chat_unread_tv, "field 'chatUnreadTv'", TextView.class);
    // The three layout fields are bound as plain View with no type check, while the others are
    // cast to the listed class.
    target.chatUnreadLayout = Utils.findRequiredView(view, R.id.chat_unread_layout, "field 'chatUnreadLayout'");
    target.chatTipsHeadIv = Utils.findRequiredViewAsType(view, R.id.chat_tips_head_iv, "field 'chatTipsHeadIv'", ImageView.class);
    target.chatTipsLayout = Utils.findRequiredView(view, R.id.chat_tips_layout, "field 'chatTipsLayout'");
    target.chatNewMsgTv = Utils.findRequiredViewAsType(view, R.id.chat_new_msg_tv, "field 'chatNewMsgTv'", TextView.class);
    target.chatNewMsgLayout = Utils.findRequiredView(view, R.id.chat_new_msg_layout, "field 'chatNewMsgLayout'");
    target.chatLayout = Utils.findRequiredViewAsType(view, R.id.chat_layout, "field 'chatLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V5ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the method one-shot, so a second call throws.
    this.target = null;

    // From here on the fragment's fields are null, so any use of them after unbind must be
    // guarded.
    target.chatListView = null;
    target.chatUnreadTv = null;
    target.chatUnreadLayout = null;
    target.chatTipsHeadIv = null;
    target.chatTipsLayout = null;
    target.chatNewMsgTv = null;
    target.chatNewMsgLayout = null;
    target.chatLayout = null;
  }
}
