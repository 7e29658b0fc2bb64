/*
 * Connects the About layout to AboutActivity: it fills the five view fields and routes clicks on
 * the update, privacy and introduce views to the activity's handlers, then undoes all of it in
 * unbind. The clicked views are kept in their own fields so unbind can detach their listeners
 * after the activity's fields are cleared.
 */
package com.drarezo.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarezo.widget.SettingOptionView;
import com.zendetro.izijin.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View updateView;

  public View privacyView;

  public View introduceView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field from its description string, when
    // the id is missing or the view has the wrong type.
    target.copyRightTV = Utils.findRequiredViewAsType(source, R.id.copy_right, "field 'copyRightTV'", AppCompatTextView.class);
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'updateOption' and method 'clickUpgrade'");
    target.updateOption = Utils.castView(view, R.id.update, "field 'updateOption'", SettingOptionView.class);
    updateView = view;
    // DebouncingOnClickListener drops further taps until the first one has been handled, so a
    // quick double tap calls clickUpgrade once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUpgrade(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyOption' and method 'clickPrivacy'");
    target.privacyOption = Utils.castView(view, R.id.privacy_policy, "field 'privacyOption'", SettingOptionView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPrivacy(v);
      }
    });
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconIV'", AppCompatImageView.class);
    // The introduce view has no field in the activity; it is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.introduce, "method 'clickIntroduce'");
    introduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIntroduce(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copyRightTV = null;
    target.versionTV = null;
    target.updateOption = null;
    target.privacyOption = null;
    target.iconIV = null;

    updateView.setOnClickListener(null);
    updateView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    introduceView.setOnClickListener(null);
    introduceView = null;
  }
}
