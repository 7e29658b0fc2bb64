/*
 * Binds the page's RecyclerView into StickerPageFragment's field, and fails if the view is missing
 * or is not a RecyclerView. unbind nulls the field and throws if it is called a second time.
 */
package com.drarezo.sticker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.sticker.R;

public class StickerPageFragment_ViewBinding implements Unbinder {
  public StickerPageFragment target;

  @UiThread
  public StickerPageFragment_ViewBinding(StickerPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
