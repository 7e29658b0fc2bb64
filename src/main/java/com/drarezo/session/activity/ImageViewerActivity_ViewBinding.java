/*
 * Fills seven view fields of ImageViewerActivity from its decor view and sets them all back to
 * null on unbind. Two of them, container and maskView, are taken as plain Views. The other five
 * are checked against their declared types. A missing view makes binding fail at once rather than
 * leave a field null.
 */
package com.drarezo.session.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.session.widget.ImageOptionButton;
import com.drarezo.widget.McButton;
import com.branoro.news.R;

public class ImageViewerActivity_ViewBinding implements Unbinder {
    public ImageViewerActivity target;

    @UiThread
    public ImageViewerActivity_ViewBinding(ImageViewerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageViewerActivity_ViewBinding(ImageViewerActivity target, View source) {
        this.target = target;

        // container's id comes from the news R class, while every other id comes from the izijin R
        // class.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.viewPager = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.pagerNumber = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.pager_number, "field 'pagerNumber'", TextView.class);
        target.moreBtn = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.more_btn, "field 'moreBtn'", ImageOptionButton.class);
        target.nonTrackTips = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.non_track_tips, "field 'nonTrackTips'", TextView.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.download_btn, "field 'downloadBtn'", McButton.class);
        // The mask is fetched without a type check, so any View with this id is accepted.
        target.maskView = Utils.findRequiredView(source, com.zendetro.izijin.R.id.mask, "field 'maskView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageViewerActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind fails at the check above.
        this.target = null;

        target.container = null;
        target.viewPager = null;
        target.pagerNumber = null;
        target.moreBtn = null;
        target.nonTrackTips = null;
        target.downloadBtn = null;
        target.maskView = null;
    }
}
