/*
 * Attaches the activity's required RecyclerView, looked up by id under a root view, to its content
 * field, and clears that field on unbind. The one-argument constructor uses the window's decor
 * view as that root, so the layout must be set before it is called.
 */
package com.drarezo.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.branoro.oss.R;

public class TagEditActivityCustom_ViewBinding implements Unbinder {
  public TagEditActivityCustom target;

  @UiThread
  public TagEditActivityCustom_ViewBinding(TagEditActivityCustom target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagEditActivityCustom_ViewBinding(TagEditActivityCustom target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagEditActivityCustom target = this.target;
    // The target is nulled before the field is cleared, so calling unbind twice throws rather than
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
