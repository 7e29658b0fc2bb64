/*
 * Binds the views of a chat record search row into RecordLoaderAdapter.ItemHolder and clears them
 * on unbind; ButterKnife.bind in that holder's constructor creates it.
 */
package com.drarezo.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.branoro.wrap.R;

public class RecordLoaderAdapter$ItemHolder_ViewBinding implements Unbinder {
  public RecordLoaderAdapter.ItemHolder target;

  @UiThread
  public RecordLoaderAdapter$ItemHolder_ViewBinding(RecordLoaderAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Every view is required, so the record row layout must provide all four ids with the expected
    // types or binding throws.
    target.avatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
    target.description = butterknife.internal.Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
    target.date = butterknife.internal.Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordLoaderAdapter.ItemHolder target = this.target;
    // Guards against a second unbind after target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.description = null;
    target.date = null;
  }
}
