/*
 * Connects an AttachmentAdapter.IcsHolder to the views of its layout. The constructor looks up
 * four required TextViews by id and stores them in the holder's fields. unbind clears those fields
 * and can succeed only once for each binding.
 */
package com.drarezo.mail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.mail.R;

public class AttachmentAdapter$IcsHolder_ViewBinding implements Unbinder {
  private AttachmentAdapter.IcsHolder target;

  @UiThread
  public AttachmentAdapter$IcsHolder_ViewBinding(AttachmentAdapter.IcsHolder target, View source) {
    // The target is kept so that unbind can later clear the same holder that was filled here.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentAdapter.IcsHolder target = this.target;
    // A second unbind finds target already set to null and throws, so a repeated unbind shows up
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
    target.time = null;
    target.address = null;
  }
}
