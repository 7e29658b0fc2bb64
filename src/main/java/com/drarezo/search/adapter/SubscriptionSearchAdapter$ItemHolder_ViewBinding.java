/*
 * Finds the avatar, name and subscribe button of a subscription search row and stores them in the
 * SubscriptionSearchAdapter.ItemHolder fields, then sets them back to null in unbind. Each lookup
 * is required and throws on a missing id or wrong view type. unbind can run only once per binding.
 */
package com.drarezo.search.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class SubscriptionSearchAdapter$ItemHolder_ViewBinding implements Unbinder {
  public SubscriptionSearchAdapter.ItemHolder target;

  @UiThread
  public SubscriptionSearchAdapter$ItemHolder_ViewBinding(SubscriptionSearchAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    // The btnSubscribe field is bound to the btn_add id and must be a Button.
    target.btnSubscribe = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.btn_add, "field 'btnSubscribe'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionSearchAdapter.ItemHolder target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.btnSubscribe = null;
  }
}
