/*
 * Connects one message-list row's view fields to the views inside an inflated row layout, and
 * later detaches them. The constructor looks up each view by its layout id in the given root and
 * stores it on the holder. Unbind clears the stored holder first and then nulls every field, so a
 * second unbind throws instead of passing silently.
 */
package com.drarezo.mail.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.drarezo.mail.R;
import com.drarezo.mail.view.AlphabetImageView;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. The constructor sets it and unbind resets it to null, and that
   * null is how a repeated unbind is detected.
   */
  private MessageListAdapter.ViewHolder target;

  @UiThread
  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id throws an error naming the quoted field. For the
    // typed lookups, a view of a different class also throws. A layout change that drops or
    // retypes one of these views therefore fails when the row is created.
    target.containerView = Utils.findRequiredView(source, R.id.lay_root, "field 'containerView'");
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", AlphabetImageView.class);
    target.unread = Utils.findRequiredView(source, R.id.unread, "field 'unread'");
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", AppCompatImageView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", AppCompatImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.actionContainer = Utils.findRequiredView(source, R.id.action_container, "field 'actionContainer'");
    target.readButton = Utils.findRequiredViewAsType(source, R.id.action_read, "field 'readButton'", AppCompatTextView.class);
    target.flagButton = Utils.findRequiredViewAsType(source, R.id.action_flag, "field 'flagButton'", AppCompatTextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.action_delete, "field 'deleteButton'", AppCompatTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the null check above.
    this.target = null;

    target.containerView = null;
    target.checkbox = null;
    target.headImg = null;
    target.unread = null;
    target.sender = null;
    target.title = null;
    target.attachment = null;
    target.flag = null;
    target.date = null;
    target.body = null;
    target.actionContainer = null;
    target.readButton = null;
    target.flagButton = null;
    target.deleteButton = null;
    target.swipeLayout = null;
  }
}
