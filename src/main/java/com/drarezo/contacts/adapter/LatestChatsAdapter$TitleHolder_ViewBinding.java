/*
 * Binds the title text view and arrow view of a section-header row into a TitleHolder by resource
 * id; unbind() clears both references and throws if called twice.
 */
package com.drarezo.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.contacts.R;

public class LatestChatsAdapter$TitleHolder_ViewBinding implements Unbinder {
  public LatestChatsAdapter.TitleHolder target;

  @UiThread
  public LatestChatsAdapter$TitleHolder_ViewBinding(LatestChatsAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredView(source, com.branoro.wrap.R.id.arrow, "field 'arrow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a repeat call fail before any field is touched.
    LatestChatsAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.arrow = null;
  }
}
