/*
 * Connects the preview activity's annotated view fields to the views in its layout and later
 * clears them. The one-argument constructor searches the window's decor view, and the two-argument
 * one takes any root view. unbind nulls every field and can run only once.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.branoro.news.R;

public class GalleryPreviewActivity_ViewBinding implements Unbinder {
  private GalleryPreviewActivity target;

  @UiThread
  public GalleryPreviewActivity_ViewBinding(GalleryPreviewActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryPreviewActivity_ViewBinding(GalleryPreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name is used in that error message.
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.pageCount = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.page_count, "field 'pageCount'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.branoro.oss.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.sourceCheck = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.source_check, "field 'sourceCheck'", McCheckBox.class);
    target.sourceCheckTv = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.source_check_tv, "field 'sourceCheckTv'", TextView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.send_btn, "field 'sendBtn'", McButton.class);
    // toolbar, bottomBar and videoPlayButton need only be Views, so no type is checked for them.
    target.toolbar = Utils.findRequiredView(source, com.branoro.wrap.R.id.toolbar, "field 'toolbar'");
    target.bottomBar = Utils.findRequiredView(source, com.zendetro.izijin.R.id.bottom_bar, "field 'bottomBar'");
    target.editBtn = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.edit_btn, "field 'editBtn'", TextView.class);
    target.videoPlayButton = Utils.findRequiredView(source, com.branoro.wrap.R.id.video_play_button, "field 'videoPlayButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryPreviewActivity target = this.target;
    // A second unbind fails here because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.pageCount = null;
    target.checkbox = null;
    target.viewpager = null;
    target.sourceCheck = null;
    target.sourceCheckTv = null;
    target.sendBtn = null;
    target.toolbar = null;
    target.bottomBar = null;
    target.editBtn = null;
    target.videoPlayButton = null;
  }
}
