/*
 * Binds a group title row by looking up its title text and arrow view from the row's root view and
 * storing them in a SpecialContactsAdapter.TitleHolder; unbind clears both fields and may run only
 * once.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpecialContactsAdapter$TitleHolder_ViewBinding implements Unbinder {
  public SpecialContactsAdapter.TitleHolder target;

  @UiThread
  public SpecialContactsAdapter$TitleHolder_ViewBinding(SpecialContactsAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, com.drarezo.contacts.R.id.title, "field 'title'", TextView.class);
    // The arrow is bound as a plain View with no type check, because the adapter only rotates it.
    target.arrow = Utils.findRequiredView(source, com.branoro.wrap.R.id.arrow, "field 'arrow'");
  }

  @CallSuper
  @Override
  public void unbind() {
    SpecialContactsAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.arrow = null;
  }
}
