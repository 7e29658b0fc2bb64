/*
 * Looks up the title text and the arrow of a section header by id in source and stores them on a
 * TitleHolder, then nulls both on unbind. The arrow is kept as a plain View because it is only
 * rotated, never cast. A second unbind throws because target is already null.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.contacts.R;

public class SelectedGroupAdapter$TitleHolder_ViewBinding implements Unbinder {
  public SelectedGroupAdapter.TitleHolder target;

  @UiThread
  public SelectedGroupAdapter$TitleHolder_ViewBinding(SelectedGroupAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredView(source, com.branoro.wrap.R.id.arrow, "field 'arrow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGroupAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.arrow = null;
  }
}
