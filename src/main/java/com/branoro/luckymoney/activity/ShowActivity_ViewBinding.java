/*
 * Connects ShowActivity's bound fields to views found under a source view, and routes clicks on
 * back_tv to clickBack through a DebouncingOnClickListener. unbind reverses this by nulling the
 * fields and the listener. It works once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.branoro.luckymoney.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branoro.luckymoney.R;

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  private View viewBack;

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target) {
    // Uses the activity's decor view as the root in which the bound views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowActivity_ViewBinding(final ShowActivity target, View source) {
    this.target = target;

    View view;
    target.lm_show_footerbt = Utils.findRequiredViewAsType(source, R.id.lm_show_footerbt, "field 'lm_show_footerbt'", TextView.class);
    target.show_layout = Utils.findRequiredView(source, R.id.show_layout, "field 'show_layout'");
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'clickBack'");
    // viewBack is kept so unbind can remove its listener.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lm_show_footerbt = null;
    target.show_layout = null;
    target.title_layout = null;
    target.title_tv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
