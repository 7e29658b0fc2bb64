/*
 * Binds the icon, name and progress-button views of the download layout into
 * StickerDownloadFragment's fields by id, and fails if a view is missing or has the wrong type.
 * unbind nulls those fields and can run once per binding.
 */
package com.drarezo.sticker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.sticker.R;

public class StickerDownloadFragment_ViewBinding implements Unbinder {
  public StickerDownloadFragment target;

  @UiThread
  public StickerDownloadFragment_ViewBinding(StickerDownloadFragment target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.packageName = Utils.findRequiredViewAsType(source, R.id.text1, "field 'packageName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", StickerProgressButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerDownloadFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.packageName = null;
    target.progressBar = null;
  }
}
