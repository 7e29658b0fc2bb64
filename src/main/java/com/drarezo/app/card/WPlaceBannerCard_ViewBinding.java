/*
 * Binds the three view fields of a WPlaceBannerCard from an inflated layout and clears them again.
 * The constructor looks each view up by id, and unbind sets every field to null exactly once.
 */
package com.drarezo.app.card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.widget.banner.BannerViewOne;
import com.zendetro.izijin.R;

public class WPlaceBannerCard_ViewBinding implements Unbinder {
  public WPlaceBannerCard target;

  @UiThread
  public WPlaceBannerCard_ViewBinding(WPlaceBannerCard target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, so a layout that is missing one of these views
    // fails at bind time instead of later.
    target.bvMain = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bvMain'", BannerViewOne.class);
    target.bannerLayout = Utils.findRequiredView(source, R.id.banner_layout, "field 'bannerLayout'");
    // The indicator id comes from the com.branoro.wrap resource package, not the app's own R class.
    target.llBvGuide = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.indicator, "field 'llBvGuide'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPlaceBannerCard target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bvMain = null;
    target.bannerLayout = null;
    target.llBvGuide = null;
  }
}
