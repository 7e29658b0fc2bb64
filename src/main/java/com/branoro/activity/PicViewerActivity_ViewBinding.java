/*
 * Binds PicViewerActivity's views for ButterKnife. The constructor looks up the required views in
 * the decor view or a given root and stores them in the activity's fields. It routes the more
 * button to clickActionMore through a debouncing listener and loads the photo_viewer string.
 * unbind clears all of this and may run only once.
 */
package com.branoro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarezo.widget.McViewPager;
import com.zendetro.izijin.R;

public class PicViewerActivity_ViewBinding implements Unbinder {
    private PicViewerActivity target;

    private View actionMoreView;

    @UiThread
    public PicViewerActivity_ViewBinding(PicViewerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicViewerActivity_ViewBinding(final PicViewerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photo_view_pager, "field 'photoViewPager'", McViewPager.class);
        target.pagerNum = Utils.findRequiredViewAsType(source, R.id.pager_number, "field 'pagerNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.photo_view_action_more, "field 'actionMore' and method 'clickActionMore'");
        target.actionMore = view;
        actionMoreView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap opens one action sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickActionMore();
            }
        });
		
		target.photo_viewer = source.getContext().getResources().getString(R.string.photo_viewer);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicViewerActivity target = this.target;
        // Clearing target first makes a second unbind fail rather than clear things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoViewPager = null;
        target.pagerNum = null;
        target.actionMore = null;

        actionMoreView.setOnClickListener(null);
        actionMoreView = null;
    }
}
