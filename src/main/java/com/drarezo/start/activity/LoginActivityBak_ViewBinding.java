/*
 * Connects the view fields of LoginActivityBak to the views with matching ids in its layout, and
 * disconnects them again. The constructor looks up every field from one source view and writes it
 * straight into the activity. unbind clears the same fields and can run only once per binding.
 */
package com.drarezo.start.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class LoginActivityBak_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private LoginActivityBak target;

  @UiThread
  public LoginActivityBak_ViewBinding(LoginActivityBak target) {
    // Without an explicit source, the lookup starts at the window's decor view, so the activity's
    // content view must be set before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityBak_ViewBinding(LoginActivityBak target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from the source or the view is not of the stated
    // class; the quoted field text names the field in that error.
    target.login_username_et = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'login_username_et'", EditText.class);
    target.login_password_et = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'login_password_et'", EditText.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.login_can_not = Utils.findRequiredViewAsType(source, R.id.login_can_not, "field 'login_can_not'", TextView.class);
    target.login_forget_password = Utils.findRequiredViewAsType(source, R.id.login_forget_password, "field 'login_forget_password'", TextView.class);
    target.tv_gesture_tips = Utils.findRequiredViewAsType(source, R.id.tv_gesture_tips, "field 'tv_gesture_tips'", TextView.class);
    target.login_user_clear = Utils.findRequiredViewAsType(source, R.id.login_user_clear, "field 'login_user_clear'", ImageButton.class);
    target.login_pwd_clear = Utils.findRequiredViewAsType(source, R.id.login_pwd_clear, "field 'login_pwd_clear'", ImageButton.class);
    target.login_pwd_show = Utils.findRequiredViewAsType(source, R.id.login_pwd_show, "field 'login_pwd_show'", ImageButton.class);
    target.login_scrollview = Utils.findRequiredViewAsType(source, R.id.login_scrollview, "field 'login_scrollview'", ScrollView.class);
    target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", LinearLayout.class);
    target.login_img_code = Utils.findRequiredViewAsType(source, R.id.login_img_code, "field 'login_img_code'", ImageView.class);
    target.login_code_et = Utils.findRequiredViewAsType(source, R.id.login_code_et, "field 'login_code_et'", EditText.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.login_logo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'login_logo'", ImageView.class);
    // Looked up without a type check, so this field receives a plain View.
    target.layout_safe_first_recognize = Utils.findRequiredView(source, R.id.layout_safe_first_recognize, "field 'layout_safe_first_recognize'");
    target.login_href_left = Utils.findRequiredViewAsType(source, R.id.login_href_left, "field 'login_href_left'", LinearLayout.class);
    target.login_href_center = Utils.findRequiredViewAsType(source, R.id.login_href_center, "field 'login_href_center'", LinearLayout.class);
    target.login_href_right = Utils.findRequiredViewAsType(source, R.id.login_href_right, "field 'login_href_right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivityBak target = this.target;
    // A second unbind on the same binding throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state check above fails on any repeat call.
    this.target = null;

    // Dropping these references stops the activity from holding on to its views after unbinding.
    target.login_username_et = null;
    target.login_password_et = null;
    target.login = null;
    target.login_can_not = null;
    target.login_forget_password = null;
    target.tv_gesture_tips = null;
    target.login_user_clear = null;
    target.login_pwd_clear = null;
    target.login_pwd_show = null;
    target.login_scrollview = null;
    target.code_layout = null;
    target.login_img_code = null;
    target.login_code_et = null;
    target.version = null;
    target.login_logo = null;
    target.layout_safe_first_recognize = null;
    target.login_href_left = null;
    target.login_href_center = null;
    target.login_href_right = null;
  }
}
