/*
 * Wires the dialog's four view fields for ButterKnife. The constructor looks up each id in the
 * inflated view and fails if a view is missing or of the wrong type, and unbind nulls the same
 * four fields. clearBtn is resolved through a different R class from the other three, matching the
 * dialog's own annotation.
 */
package com.drarezo.contacts.choose;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class SelectedBottomDialogFragment_ViewBinding implements Unbinder {
  public SelectedBottomDialogFragment target;

  @UiThread
  public SelectedBottomDialogFragment_ViewBinding(SelectedBottomDialogFragment target,
      View source) {
    this.target = target;

    target.selectedList = Utils.findRequiredViewAsType(source, R.id.selected_list, "field 'selectedList'", RecyclerView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
    target.scaleBtn = Utils.findRequiredView(source, R.id.scale_button, "field 'scaleBtn'");
    target.clearBtn = Utils.findRequiredView(source, com.branoro.news.R.id.clear_btn, "field 'clearBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedBottomDialogFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedList = null;
    target.okBtn = null;
    target.scaleBtn = null;
    target.clearBtn = null;
  }
}
