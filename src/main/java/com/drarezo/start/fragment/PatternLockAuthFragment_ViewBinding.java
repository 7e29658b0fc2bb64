/*
 * Looks up the seven views of the pattern unlock screen in the inflated layout, stores them in
 * PatternLockAuthFragment's fields, and nulls them again on unbind.
 */
package com.drarezo.start.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.zendetro.izijin.R;

public class PatternLockAuthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the marker that the bindings have
   * already been released.
   */
  public PatternLockAuthFragment target;

  @UiThread
  public PatternLockAuthFragment_ViewBinding(PatternLockAuthFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so any
    // layout mismatch shows up at bind time.
    target.headerIV = Utils.findRequiredViewAsType(source, R.id.pattern_login_image, "field 'headerIV'", AppCompatImageView.class);
    target.tipTV = Utils.findRequiredViewAsType(source, R.id.pattern_login_tip, "field 'tipTV'", AppCompatTextView.class);
    target.lockView = Utils.findRequiredViewAsType(source, R.id.patter_lock_view, "field 'lockView'", PatternLockView.class);
    target.fingerprintTV = Utils.findRequiredViewAsType(source, R.id.fingerprint, "field 'fingerprintTV'", AppCompatTextView.class);
    target.forgetTV = Utils.findRequiredViewAsType(source, R.id.pattern_login_forget, "field 'forgetTV'", AppCompatTextView.class);
    target.changeTV = Utils.findRequiredViewAsType(source, R.id.pattern_login_change, "field 'changeTV'", AppCompatTextView.class);
    target.fingerprintLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_layout, "field 'fingerprintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatternLockAuthFragment target = this.target;
    // Only the first unbind succeeds; a repeat call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null and must not be used until a new
    // binding is made.
    target.headerIV = null;
    target.tipTV = null;
    target.lockView = null;
    target.fingerprintTV = null;
    target.forgetTV = null;
    target.changeTV = null;
    target.fingerprintLayout = null;
  }
}
