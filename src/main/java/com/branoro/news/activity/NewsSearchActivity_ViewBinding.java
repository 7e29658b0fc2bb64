/*
 * Connects NewsSearchActivity's annotated fields to views in its layout and wires the cancel
 * button to clickCancel. The constructor looks up each view by id and throws if one is missing or
 * has the wrong type. unbind clears those fields and the click listener, and it may run only once
 * per binding.
 */
package com.branoro.news.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branoro.news.R;
import com.branoro.news.widget.DrawableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsSearchActivity_ViewBinding implements Unbinder {
    private NewsSearchActivity target;

    private View cancelBt;

    @UiThread
    public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
        this.target = target;

        View view;
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", DrawableEditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.delete_ib = Utils.findRequiredViewAsType(source, R.id.delete_ib, "field 'delete_ib'", ImageButton.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        view = Utils.findRequiredView(source, R.id.cancel_bt, "method 'clickCancel'");
        cancelBt = view;
        // A debouncing listener, so rapid repeated taps do not call clickCancel again and again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        NewsSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.search_et = null;
        target.refreshLayout = null;
        target.listView = null;
        target.delete_ib = null;
        target.emptyLayout = null;

        // Removing the listener stops the button from keeping a reference to the activity.
        cancelBt.setOnClickListener(null);
        cancelBt = null;
    }
}
