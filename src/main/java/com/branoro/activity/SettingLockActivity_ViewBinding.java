/*
 * ButterKnife view binding for SettingLockActivity. The constructor finds the six views by id and
 * assigns them to the activity's package-private fields, throwing if a view is missing or has the
 * wrong type. unbind nulls the same fields and can run only once.
 */
package com.branoro.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.widget.SettingOptionView;
import com.zendetro.izijin.R;

public class SettingLockActivity_ViewBinding implements Unbinder {
  private SettingLockActivity target;

  @UiThread
  public SettingLockActivity_ViewBinding(SettingLockActivity target) {
    // Binds against the window's decor view, so the content view must already be set; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingLockActivity_ViewBinding(SettingLockActivity target, View source) {
    this.target = target;

    target.settingLock = Utils.findRequiredViewAsType(source, R.id.setting_lock, "field 'settingLock'", SettingOptionView.class);
    target.settingLockReset = Utils.findRequiredViewAsType(source, R.id.setting_lock_reset, "field 'settingLockReset'", SettingOptionView.class);
    target.settingFingerprint = Utils.findRequiredViewAsType(source, R.id.setting_fingerprint, "field 'settingFingerprint'", SettingOptionView.class);
    target.settingFace = Utils.findRequiredViewAsType(source, R.id.setting_face, "field 'settingFace'", SettingOptionView.class);
    target.llSettingFace = Utils.findRequiredViewAsType(source, R.id.ll_setting_face, "field 'llSettingFace'", LinearLayout.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLockActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingLock = null;
    target.settingLockReset = null;
    target.settingFingerprint = null;
    target.settingFace = null;
    target.llSettingFace = null;
    target.tvProtocol = null;
  }
}
