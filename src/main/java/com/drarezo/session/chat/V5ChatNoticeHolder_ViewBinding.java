/*
 * Assigns V5ChatNoticeHolder's date and text views from source, the row's item view, and nulls
 * them on unbind. Both must exist as TextViews, or the constructor throws.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class V5ChatNoticeHolder_ViewBinding implements Unbinder {
  public V5ChatNoticeHolder target;

  @UiThread
  public V5ChatNoticeHolder_ViewBinding(V5ChatNoticeHolder target, View source) {
    this.target = target;

    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V5ChatNoticeHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datetime = null;
    target.text = null;
  }
}
