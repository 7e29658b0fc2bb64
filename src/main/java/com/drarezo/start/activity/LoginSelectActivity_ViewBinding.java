/*
 * Connects the eight annotated view fields of LoginSelectActivity to their views by id, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view, so the
 * content view must already be set. Each lookup fails if the id is missing or the view has a
 * different class.
 */
package com.drarezo.start.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class LoginSelectActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private LoginSelectActivity target;

  @UiThread
  public LoginSelectActivity_ViewBinding(LoginSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSelectActivity_ViewBinding(LoginSelectActivity target, View source) {
    this.target = target;
    target.tvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tv_pwdLogin, "field 'tvPwdLogin'", TextView.class);
    target.tvFaceLogin = Utils.findRequiredViewAsType(source, R.id.tv_faceLogin, "field 'tvFaceLogin'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.svLoginSelect = Utils.findRequiredViewAsType(source, R.id.sv_loginSelect, "field 'svLoginSelect'", ScrollView.class);
    target.tvOtherLogin = Utils.findRequiredViewAsType(source, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any second unbind throws above instead of nulling the fields twice.
    this.target = null;

    // Releasing the view references keeps the activity from retaining its old view tree.
    target.tvPwdLogin = null;
    target.tvFaceLogin = null;
    target.ivLogo = null;
    target.tvUsername = null;
    target.tvVersion = null;
    target.tvLanguage = null;
    target.svLoginSelect = null;
    target.tvOtherLogin = null;
  }
}
