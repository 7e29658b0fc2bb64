/*
 * Binds each view of V5MeFragment by id into its public fields and clears them all in unbind.
 */
package com.drarezo.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zendetro.izijin.R;

public class V5MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public V5MeFragment target;

  @UiThread
  public V5MeFragment_ViewBinding(V5MeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The message names the field that failed.
    target.editTV = Utils.findRequiredViewAsType(source, R.id.me_edit, "field 'editTV'", AppCompatTextView.class);
    target.qrcodeIV = Utils.findRequiredViewAsType(source, R.id.me_qrcode, "field 'qrcodeIV'", AppCompatImageView.class);
    target.favoriteTV = Utils.findRequiredViewAsType(source, R.id.me_favorite, "field 'favoriteTV'", AppCompatTextView.class);
    target.settingTV = Utils.findRequiredViewAsType(source, R.id.me_setting, "field 'settingTV'", AppCompatTextView.class);
    target.headIV = Utils.findRequiredViewAsType(source, R.id.me_head, "field 'headIV'", AppCompatImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'nameTV'", AppCompatTextView.class);
    target.sexIV = Utils.findRequiredViewAsType(source, R.id.me_sex, "field 'sexIV'", AppCompatImageView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.nav_signature, "field 'stateTV'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V5MeFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeated call fails at
    // the check above.
    this.target = null;

    target.editTV = null;
    target.qrcodeIV = null;
    target.favoriteTV = null;
    target.settingTV = null;
    target.headIV = null;
    target.nameTV = null;
    target.sexIV = null;
    target.stateTV = null;
    target.appBarLayout = null;
  }
}
