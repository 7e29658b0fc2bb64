package com.drarezo.mail.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.mail.R;

/**
 * Assigns the annotated view fields of AccountValidateActivity from its layout; each lookup fails if its view is missing.
 */
public class AccountValidateActivity_ViewBinding implements Unbinder {
  private AccountValidateActivity target;

  @UiThread
  public AccountValidateActivity_ViewBinding(AccountValidateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountValidateActivity_ViewBinding(AccountValidateActivity target, View source) {
    this.target = target;

    target.mailAddress = Utils.findRequiredViewAsType(source, R.id.mail_address, "field 'mailAddress'", EditText.class);
    target.mailUrl = Utils.findRequiredViewAsType(source, R.id.mail_url, "field 'mailUrl'", EditText.class);
    target.mailUsername = Utils.findRequiredViewAsType(source, R.id.mail_username, "field 'mailUsername'", EditText.class);
    target.mailPassword = Utils.findRequiredViewAsType(source, R.id.mail_password, "field 'mailPassword'", EditText.class);
    target.pwdVisibleIV = Utils.findRequiredViewAsType(source, R.id.mail_password_visible, "field 'pwdVisibleIV'", AppCompatImageView.class);
    target.mailReceiveServer = Utils.findRequiredViewAsType(source, R.id.mail_receive_server, "field 'mailReceiveServer'", EditText.class);
    target.mailReceivePort = Utils.findRequiredViewAsType(source, R.id.mail_receive_port, "field 'mailReceivePort'", EditText.class);
    target.incomingSecurityType = Utils.findRequiredViewAsType(source, R.id.incoming_security_type, "field 'incomingSecurityType'", TextView.class);
    target.mailSendServer = Utils.findRequiredViewAsType(source, R.id.mail_send_server, "field 'mailSendServer'", EditText.class);
    target.mailSendPort = Utils.findRequiredViewAsType(source, R.id.mail_send_port, "field 'mailSendPort'", EditText.class);
    target.outgoingSecurityType = Utils.findRequiredViewAsType(source, R.id.outgoing_security_type, "field 'outgoingSecurityType'", TextView.class);
    target.configLayout = Utils.findRequiredViewAsType(source, R.id.configLayout, "field 'configLayout'", ScrollView.class);
    target.focusView = Utils.findRequiredView(source, R.id.focus, "field 'focusView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountValidateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailAddress = null;
    target.mailUrl = null;
    target.mailUsername = null;
    target.mailPassword = null;
    target.pwdVisibleIV = null;
    target.mailReceiveServer = null;
    target.mailReceivePort = null;
    target.incomingSecurityType = null;
    target.mailSendServer = null;
    target.mailSendPort = null;
    target.outgoingSecurityType = null;
    target.configLayout = null;
    target.focusView = null;
  }
}
