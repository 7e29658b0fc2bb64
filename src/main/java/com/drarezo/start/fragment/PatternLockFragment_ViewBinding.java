/*
 * Looks up the four views of the pattern setup screen, stores them in PatternLockFragment's
 * fields, and nulls them again on unbind; a repeated unbind throws.
 */
package com.drarezo.start.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.zendetro.izijin.R;

public class PatternLockFragment_ViewBinding implements Unbinder {
  public PatternLockFragment target;

  @UiThread
  public PatternLockFragment_ViewBinding(PatternLockFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here at bind time.
    target.mPatternPreView = Utils.findRequiredViewAsType(source, R.id.pattern_pre, "field 'mPatternPreView'", PatternLockView.class);
    target.mPatternLockView = Utils.findRequiredViewAsType(source, R.id.patter_lock_view, "field 'mPatternLockView'", PatternLockView.class);
    // The cancel link's id comes from the com.branoro.wrap resources rather than this package's R,
    // matching the fragment's own binding.
    target.mCancelTV = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.cancel, "field 'mCancelTV'", TextView.class);
    target.mMsgTV = Utils.findRequiredViewAsType(source, R.id.patter_lock_view_msg, "field 'mMsgTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatternLockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatternPreView = null;
    target.mPatternLockView = null;
    target.mCancelTV = null;
    target.mMsgTV = null;
  }
}
