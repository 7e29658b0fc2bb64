/*
 * Finds the three views that VerifyCodeActivity marks with @BindView and assigns them to its
 * fields, failing with the named field if a required view is absent; unbind clears them again.
 */
package com.drarezo.start.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.start.widget.VerificationCodeInputView;
import com.zendetro.izijin.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn'");
    target.verifyCodeInput = Utils.findRequiredViewAsType(source, R.id.verifyCodeInput, "field 'verifyCodeInput'", VerificationCodeInputView.class);
    target.okBtn = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // Unbinding works only once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.verifyCodeInput = null;
    target.okBtn = null;
  }
}
