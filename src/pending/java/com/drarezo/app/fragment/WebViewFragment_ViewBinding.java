/*
 * Binds views from a WebViewFragment's layout into the fragment's fields and later clears them.
 * The constructor looks up each view by id under the source view and assigns it to a field on the
 * fragment. unbind nulls every field the constructor set. Both run on the UI thread, and unbind
 * works only once per instance.
 */
package com.drarezo.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.loadingTipsText = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loadingTipsText'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, com.branoro.news.R.id.container, "field 'container'", RelativeLayout.class);
    target.goBackButton = Utils.findRequiredViewAsType(source, R.id.goback_iv, "field 'goBackButton'", ImageView.class);
    target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.background_layout, "field 'backgroundLayout'", CoordinatorLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // findRequiredView does the same required lookup without a type check, so the field stays a
    // plain View.
    target.errorLayout = Utils.findRequiredView(source, R.id.error, "field 'errorLayout'");
    target.error = Utils.findRequiredView(source, R.id.error_layout, "field 'error'");
    target.updateModulePanel = Utils.findRequiredView(source, R.id.update_module_panel, "field 'updateModulePanel'");
    target.processTv = Utils.findRequiredViewAsType(source, R.id.process_tv, "field 'processTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.icon_iv, "field 'iconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A second call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views once unbound.
    target.loadingTipsText = null;
    target.container = null;
    target.goBackButton = null;
    target.backgroundLayout = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.error = null;
    target.updateModulePanel = null;
    target.processTv = null;
    target.iconIv = null;
  }
}
