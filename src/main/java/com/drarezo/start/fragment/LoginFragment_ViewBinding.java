/*
 * Looks up the sixteen login-screen views in an inflated layout and stores each one in the
 * matching field of the given LoginFragment. unbind clears all of them again. The constructor must
 * run on the UI thread after the layout is inflated, and unbind succeeds only once per instance.
 */
package com.drarezo.start.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zendetro.izijin.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value marks the bindings as
   * already released.
   */
  public LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. A layout missing any of these views therefore fails here rather than later through a
    // null field; the quoted field name only labels that error.
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.p_start_login_logo_layout, "field 'logoLayout'", RelativeLayout.class);
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.login_version, "field 'versionTV'", TextView.class);
    target.noLoginTV = Utils.findRequiredViewAsType(source, R.id.no_iam_login, "field 'noLoginTV'", TextView.class);
    target.languageTV = Utils.findRequiredViewAsType(source, R.id.login_language, "field 'languageTV'", TextView.class);
    // languageLayout is fetched as a plain View with no type check, unlike every other field here.
    target.languageLayout = Utils.findRequiredView(source, R.id.layout_language, "field 'languageLayout'");
    target.pocSettingTV = Utils.findRequiredViewAsType(source, R.id.poc_setting, "field 'pocSettingTV'", TextView.class);
    target.loginHrefLeft = Utils.findRequiredViewAsType(source, R.id.login_href_left, "field 'loginHrefLeft'", LinearLayout.class);
    target.loginHrefCenter = Utils.findRequiredViewAsType(source, R.id.login_href_center, "field 'loginHrefCenter'", LinearLayout.class);
    target.loginHrefRight = Utils.findRequiredViewAsType(source, R.id.login_href_right, "field 'loginHrefRight'", LinearLayout.class);
    target.usernameET = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'usernameET'", TextInputEditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'passwordET'", TextInputEditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login, "field 'loginBtn'", Button.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.login_input_layout, "field 'inputLayout'", LinearLayout.class);
    target.userClearBtn = Utils.findRequiredViewAsType(source, R.id.login_user_clear, "field 'userClearBtn'", ImageButton.class);
    target.pwdClearBtn = Utils.findRequiredViewAsType(source, R.id.login_pwd_clear, "field 'pwdClearBtn'", ImageButton.class);
    target.pwdShowBtn = Utils.findRequiredViewAsType(source, R.id.login_pwd_show, "field 'pwdShowBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind call fails fast instead of silently re-nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment while it still exists.
    this.target = null;

    // Nulling every view field keeps the fragment from retaining the old view tree after its view
    // is gone; the fragment must not touch these fields after this point.
    target.logoLayout = null;
    target.versionTV = null;
    target.noLoginTV = null;
    target.languageTV = null;
    target.languageLayout = null;
    target.pocSettingTV = null;
    target.loginHrefLeft = null;
    target.loginHrefCenter = null;
    target.loginHrefRight = null;
    target.usernameET = null;
    target.passwordET = null;
    target.loginBtn = null;
    target.inputLayout = null;
    target.userClearBtn = null;
    target.pwdClearBtn = null;
    target.pwdShowBtn = null;
  }
}
