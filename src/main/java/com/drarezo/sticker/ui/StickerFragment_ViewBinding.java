/*
 * Binds the pager, tab layout, progress bar and page indicator of the sticker panel into
 * StickerFragment's fields. The progress bar is looked up by the platform id
 * android.R.id.progress, not one of the module's own ids. Each lookup fails if the view is missing
 * or has the wrong type. unbind nulls all four fields and throws on a second call.
 */
package com.drarezo.sticker.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarezo.sticker.R;
import com.drarezo.widget.indicator.PageIndicatorView;

public class StickerFragment_ViewBinding implements Unbinder {
  public StickerFragment target;

  @UiThread
  public StickerFragment_ViewBinding(StickerFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, android.R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
    target.progressBar = null;
    target.indicator = null;
  }
}
