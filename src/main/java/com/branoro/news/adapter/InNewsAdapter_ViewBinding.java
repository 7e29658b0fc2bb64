/*
 * Loads InNewsAdapter's base_url string resource from a context; there are no views to bind, so
 * unbind has nothing to clear.
 */
package com.branoro.news.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.branoro.news.R;

public class InNewsAdapter_ViewBinding implements Unbinder {
    @Deprecated
    @UiThread
    public InNewsAdapter_ViewBinding(InNewsAdapter target, View source) {
        // Only the view's context is used.
        this(target, source.getContext());
    }

    @UiThread
    public InNewsAdapter_ViewBinding(InNewsAdapter target, Context context) {
        target.base_url = context.getResources().getString(R.string.base_url);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
