/*
 * Butter Knife binding that fills SentListAdapter.ViewHolder's four text fields from a sent-record
 * row and clears them in unbind. Each lookup is a required, type-checked view by id. An instance
 * supports one unbind.
 */
package com.branoro.luckymoney.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.luckymoney.R;

public class SentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SentListAdapter.ViewHolder target;

  @UiThread
  public SentListAdapter$ViewHolder_ViewBinding(SentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView throws, and the quoted field name appears in the error
    // message.
    target.tv_send_redpackage_type = Utils.findRequiredViewAsType(source, R.id.tv_send_redpackage_type, "field 'tv_send_redpackage_type'", TextView.class);
    target.tv_sendredpackage_count = Utils.findRequiredViewAsType(source, R.id.tv_sendredpackage_count, "field 'tv_sendredpackage_count'", TextView.class);
    target.tv_sendredpackage_time = Utils.findRequiredViewAsType(source, R.id.tv_sendredpackage_time, "field 'tv_sendredpackage_time'", TextView.class);
    target.tv_sendredpackage_result = Utils.findRequiredViewAsType(source, R.id.tv_sendredpackage_result, "field 'tv_sendredpackage_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentListAdapter.ViewHolder target = this.target;
    // The target is cleared right after the null check, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_send_redpackage_type = null;
    target.tv_sendredpackage_count = null;
    target.tv_sendredpackage_time = null;
    target.tv_sendredpackage_result = null;
  }
}
