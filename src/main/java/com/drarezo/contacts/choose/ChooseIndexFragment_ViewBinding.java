/*
 * Connects the fragment's indexList field to the RecyclerView in the inflated view, failing if
 * that view is missing. unbind clears the field and the target reference.
 */
package com.drarezo.contacts.choose;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class ChooseIndexFragment_ViewBinding implements Unbinder {
  public ChooseIndexFragment target;

  @UiThread
  public ChooseIndexFragment_ViewBinding(ChooseIndexFragment target, View source) {
    this.target = target;

    target.indexList = Utils.findRequiredViewAsType(source, R.id.index_list, "field 'indexList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseIndexFragment target = this.target;
    // Because target is set to null on the first call, a second unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexList = null;
  }
}
