/*
 * Fills TitleHolder.title with the TextView found under the title id in the source view, and sets
 * it back to null on unbind. Unbinding drops the stored target first, so a second unbind throws
 * IllegalStateException instead of clearing twice.
 */
package com.drarezo.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zendetro.izijin.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseSearchAdapter$TitleHolder_ViewBinding implements Unbinder {
  private BaseSearchAdapter.TitleHolder target;

  @UiThread
  public BaseSearchAdapter$TitleHolder_ViewBinding(BaseSearchAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseSearchAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
