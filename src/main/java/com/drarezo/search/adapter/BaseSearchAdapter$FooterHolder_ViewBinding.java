/*
 * Connects a FooterHolder's icon and description fields to the views with those ids inside the
 * source view, and clears them again on unbind. The constructor looks each view up through
 * Utils.findRequiredViewAsType, so a missing id or a wrong view type fails at binding time.
 * Unbinding is allowed once, and a second call throws IllegalStateException.
 */
package com.drarezo.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zendetro.izijin.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseSearchAdapter$FooterHolder_ViewBinding implements Unbinder {
  private BaseSearchAdapter.FooterHolder target;

  @UiThread
  public BaseSearchAdapter$FooterHolder_ViewBinding(BaseSearchAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseSearchAdapter.FooterHolder target = this.target;
    // The target is nulled before its fields are cleared, which makes any later unbind call hit
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.description = null;
  }
}
