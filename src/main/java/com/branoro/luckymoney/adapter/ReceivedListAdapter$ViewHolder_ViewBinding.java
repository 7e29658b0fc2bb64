/*
 * Butter Knife binding that fills the view fields of ReceivedListAdapter.ViewHolder from a row
 * layout and clears them again in unbind. The constructor looks up each field's view by resource
 * id and checks its type. An instance can be unbound only once.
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

public class ReceivedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceivedListAdapter.ViewHolder target;

  @UiThread
  public ReceivedListAdapter$ViewHolder_ViewBinding(ReceivedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field description names the field in that error.
    target.tv_redpackage_name = Utils.findRequiredViewAsType(source, R.id.lm_listitem_recdir_name, "field 'tv_redpackage_name'", TextView.class);
    target.tv_redpackage_count = Utils.findRequiredViewAsType(source, R.id.lm_listitem_recdir_money, "field 'tv_redpackage_count'", TextView.class);
    target.tv_redpackage_time = Utils.findRequiredViewAsType(source, R.id.lm_listitem_recdir_time, "field 'tv_redpackage_time'", TextView.class);
    target.iv_receive_isping = Utils.findRequiredViewAsType(source, R.id.iv_receive_isping, "field 'iv_receive_isping'", ImageView.class);
    target.lm_listitem_recdi = Utils.findRequiredViewAsType(source, R.id.lm_listitem_recdi, "field 'lm_listitem_recdi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedListAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind call fails instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_redpackage_name = null;
    target.tv_redpackage_count = null;
    target.tv_redpackage_time = null;
    target.iv_receive_isping = null;
    target.lm_listitem_recdi = null;
  }
}
