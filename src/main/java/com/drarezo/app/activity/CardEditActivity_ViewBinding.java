/*
 * Binds the content RecyclerView of CardEditActivity by its id. The lookup uses the window's decor
 * view unless a source view is given, and unbind sets the field back to null.
 */
package com.drarezo.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.oss.R;

public class CardEditActivity_ViewBinding implements Unbinder {
  public CardEditActivity target;

  @UiThread
  public CardEditActivity_ViewBinding(CardEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardEditActivity_ViewBinding(CardEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the layout lacks this id or the view is
    // not a RecyclerView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardEditActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
