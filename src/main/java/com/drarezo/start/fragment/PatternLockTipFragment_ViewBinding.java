/*
 * Binds the pattern lock prompt's create button and cancel text view from the inflated layout, and
 * sets them back to null on unbind. Each lookup is required and checked against its class. A
 * missing id or a view of the wrong type therefore throws inside the constructor, with the field
 * name in the message. unbind works once, and a second call throws IllegalStateException.
 */
package com.drarezo.start.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class PatternLockTipFragment_ViewBinding implements Unbinder {
  public PatternLockTipFragment target;

  @UiThread
  public PatternLockTipFragment_ViewBinding(PatternLockTipFragment target, View source) {
    this.target = target;

    target.createBtn = Utils.findRequiredViewAsType(source, R.id.lock_tip_create, "field 'createBtn'", Button.class);
    // Each id must match the R class used in the fragment's @BindView: cancel comes from
    // com.branoro.wrap.R, the create button from com.zendetro.izijin.R.
    target.cancelTV = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.cancel, "field 'cancelTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatternLockTipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the null check above.
    this.target = null;

    target.createBtn = null;
    target.cancelTV = null;
  }
}
