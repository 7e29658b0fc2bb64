/*
 * Connects an AddressListAdapter.AddressChildItemHolder to the two TextViews of its row layout,
 * one for the name and one for the address. The constructor stores them in the holder's fields.
 * unbind sets those fields back to null and can succeed only once for each binding.
 */
package com.drarezo.mail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.mail.R;

public class AddressListAdapter$AddressChildItemHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.AddressChildItemHolder target;

  @UiThread
  public AddressListAdapter$AddressChildItemHolder_ViewBinding(AddressListAdapter.AddressChildItemHolder target,
      View source) {
    // The target is kept so that unbind can clear the same holder later.
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.AddressChildItemHolder target = this.target;
    // A second unbind finds target already set to null and throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
  }
}
