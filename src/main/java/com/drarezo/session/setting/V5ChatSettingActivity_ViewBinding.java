/*
 * Binds the views and click handlers of V5ChatSettingActivity in the form ButterKnife generates:
 * the constructor looks up each view by id in source and assigns it to the activity's fields, and
 * unbind clears them again. The one-argument constructor uses the window's decor view as source,
 * so it needs the content view to be set first. Only the history and clear rows get click
 * listeners, and those two views are kept in fields so unbind can detach them.
 */
package com.drarezo.session.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class V5ChatSettingActivity_ViewBinding implements Unbinder {
  public V5ChatSettingActivity target;

  public View historyView;
  public View clearLocalView;

  @UiThread
  public V5ChatSettingActivity_ViewBinding(V5ChatSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V5ChatSettingActivity_ViewBinding(final V5ChatSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'nameTv'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.stickySwitch = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.sticky_switch, "field 'stickySwitch'", Switch.class);
    view = Utils.findRequiredView(source, com.zendetro.izijin.R.id.history_tv, "field 'historyTv' and method 'clickHistory'");
    target.historyTv = Utils.castView(view, com.zendetro.izijin.R.id.history_tv, "field 'historyTv'", TextView.class);
    historyView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables, so a quick
    // double tap calls clickHistory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickHistory(view);
      }
    });
    view = Utils.findRequiredView(source, com.zendetro.izijin.R.id.clear_local_tv, "field 'clearLocalTv' and method 'clickClear'");
    target.clearLocalTv = Utils.castView(view, com.zendetro.izijin.R.id.clear_local_tv, "field 'clearLocalTv'", TextView.class);
    clearLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickClear(view);
      }
    });
    // Bound as a plain View, so the layout may use any widget type for this id.
    target.createGroupBtn = Utils.findRequiredView(source, com.zendetro.izijin.R.id.create_group_btn, "field 'createGroupBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    V5ChatSettingActivity target = this.target;
    // A second unbind throws; target is cleared first so no later call can reuse this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nameTv = null;
    target.description = null;
    target.arrow = null;
    target.stickySwitch = null;
    target.historyTv = null;
    target.clearLocalTv = null;
    target.createGroupBtn = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    historyView.setOnClickListener(null);
    historyView = null;
    clearLocalView.setOnClickListener(null);
    clearLocalView = null;
  }
}
