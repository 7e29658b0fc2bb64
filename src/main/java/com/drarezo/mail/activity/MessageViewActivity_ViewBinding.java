/*
 * Connects MessageViewActivity to its layout by looking up each header, body and reply-bar view by
 * id and storing it in the activity's fields. Only the hide action gets a click listener, a
 * debounced one that calls hideDetailHeader. unbind nulls every field, removes that listener, and
 * may be called only once.
 */
package com.drarezo.mail.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.drarezo.mail.R;
import com.drarezo.mail.view.MultiAddressLayout;
import com.drarezo.mail.view.NonLockingScrollView;

public class MessageViewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MessageViewActivity target;

  /**
   * Held only so that unbind can remove the listener from the hide action.
   */
  private View viewActionHide;

  @UiThread
  public MessageViewActivity_ViewBinding(MessageViewActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageViewActivity_ViewBinding(final MessageViewActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the layout or the view is not of the
    // stated class.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.stateFlagged = Utils.findRequiredViewAsType(source, R.id.state_flagged, "field 'stateFlagged'", ImageView.class);
    target.senderAddress = Utils.findRequiredViewAsType(source, R.id.sender_address, "field 'senderAddress'", MultiAddressLayout.class);
    View view;
    // Fetched untyped first because the view is both stored as a TextView and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.action_hide, "field 'actionHide' and method 'hideDetailHeader'");
    target.actionHide = Utils.castView(view, R.id.action_hide, "field 'actionHide'", TextView.class);
    viewActionHide = view;
    // Repeated taps in quick succession call hideDetailHeader only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideDetailHeader();
      }
    });
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.receiver_address, "field 'receiverAddress'", MultiAddressLayout.class);
    target.ccAddress = Utils.findRequiredViewAsType(source, R.id.cc_address, "field 'ccAddress'", MultiAddressLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", TextView.class);
    // Fields bound with findRequiredView are plain Views, used for visibility and layout rather
    // than typed calls.
    target.attachmentLayout = Utils.findRequiredView(source, R.id.view_attachment, "field 'attachmentLayout'");
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
    target.actionMore = Utils.findRequiredViewAsType(source, R.id.action_more, "field 'actionMore'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.labelCopy = Utils.findRequiredViewAsType(source, R.id.label_copy, "field 'labelCopy'", TextView.class);
    target.simpleHeader = Utils.findRequiredView(source, R.id.simple_header, "field 'simpleHeader'");
    target.detailHeader = Utils.findRequiredView(source, R.id.detail_header, "field 'detailHeader'");
    // The typed lookups must match the field types declared in the activity, or the cast fails
    // when the binding is built.
    target.container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'container'", LinearLayout.class);
    target.nonLockingScrollView = Utils.findRequiredViewAsType(source, R.id.non_lock_sv, "field 'nonLockingScrollView'", NonLockingScrollView.class);
    target.unRead = Utils.findRequiredView(source, R.id.unread, "field 'unRead'");
    // These reply-bar fields keep their underscore names because they are assigned through these
    // exact field names.
    target.mail_switch_receiver = Utils.findRequiredView(source, R.id.mail_switch_receiver, "field 'mail_switch_receiver'");
    target.mail_switch_receiver_label = Utils.findRequiredView(source, R.id.mail_switch_receiver_label, "field 'mail_switch_receiver_label'");
    target.reply_text = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'reply_text'", TextView.class);
    target.forward_btn = Utils.findRequiredView(source, R.id.forward_btn, "field 'forward_btn'");
    target.bottom_edit_bar = Utils.findRequiredView(source, R.id.bottom_edit_bar, "field 'bottom_edit_bar'");
    target.reply_receivers = Utils.findRequiredViewAsType(source, R.id.reply_receivers, "field 'reply_receivers'", TextView.class);
    target.input_maximize_btn = Utils.findRequiredView(source, R.id.input_maximize_btn, "field 'input_maximize_btn'");
    target.et_replay_content = Utils.findRequiredViewAsType(source, R.id.et_replay_content, "field 'et_replay_content'", EditText.class);
    target.replay_send_btn = Utils.findRequiredView(source, R.id.replay_send_btn, "field 'replay_send_btn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageViewActivity target = this.target;
    // Prevents a double unbind from touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset, so the activity no longer holds these views
    // after unbind.
    target.appbar = null;
    target.stateFlagged = null;
    target.senderAddress = null;
    target.actionHide = null;
    target.receiverAddress = null;
    target.ccAddress = null;
    target.date = null;
    target.attachment = null;
    target.attachmentLayout = null;
    target.sender = null;
    target.receiver = null;
    target.actionMore = null;
    target.title = null;
    target.labelCopy = null;
    target.simpleHeader = null;
    target.detailHeader = null;
    target.container = null;
    target.nonLockingScrollView = null;
    target.unRead = null;
    target.mail_switch_receiver = null;
    target.mail_switch_receiver_label = null;
    target.reply_text = null;
    target.forward_btn = null;
    target.bottom_edit_bar = null;
    target.reply_receivers = null;
    target.input_maximize_btn = null;
    target.et_replay_content = null;
    target.replay_send_btn = null;

    // Removing the listener drops its reference to the activity; it is the only listener this
    // binding attaches.
    viewActionHide.setOnClickListener(null);
    viewActionHide = null;
  }
}
