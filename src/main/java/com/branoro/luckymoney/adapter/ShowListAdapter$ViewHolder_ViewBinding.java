/*
 * Butter Knife binding that fills ShowListAdapter.ViewHolder's text and image fields from a detail
 * row and nulls them in unbind. Each lookup requires a view of the stated type at that id.
 * Unbinding is allowed once.
 */
package com.branoro.luckymoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.luckymoney.R;

public class ShowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowListAdapter.ViewHolder target;

  @UiThread
  public ShowListAdapter$ViewHolder_ViewBinding(ShowListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view or a wrong type throws, and the quoted description identifies the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.lm_show_name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.lm_show_money, "field 'amount'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.lm_show_time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.lm_show_message, "field 'message'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.lm_show_head, "field 'head'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.lm_show_type, "field 'type'", ImageView.class);
    target.bestluck = Utils.findRequiredViewAsType(source, R.id.lm_show_bestluck, "field 'bestluck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowListAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.amount = null;
    target.time = null;
    target.message = null;
    target.head = null;
    target.type = null;
    target.bestluck = null;
  }
}
