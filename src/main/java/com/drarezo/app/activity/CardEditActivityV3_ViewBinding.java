/*
 * Binds the content RecyclerView of CardEditActivityV3 by its id. The lookup uses the window's
 * decor view unless a source view is given, and unbind sets the field back to null.
 */
package com.drarezo.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.oss.R;

public class CardEditActivityV3_ViewBinding implements Unbinder {
  public CardEditActivityV3 target;

  @UiThread
  public CardEditActivityV3_ViewBinding(CardEditActivityV3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardEditActivityV3_ViewBinding(CardEditActivityV3 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the layout lacks this id or the view is
    // not a RecyclerView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardEditActivityV3 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
