/*
 * Loads NoticeAdapter's yesterday string resource from a context; there are no views to bind, so
 * unbind does nothing.
 */
package com.branoro.news.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.branoro.news.R;

public class NoticeAdapter_ViewBinding implements Unbinder {
    @Deprecated
    @UiThread
    public NoticeAdapter_ViewBinding(NoticeAdapter target, View source) {
        // Only the view's context is used.
        this(target, source.getContext());
    }

    @UiThread
    public NoticeAdapter_ViewBinding(NoticeAdapter target, Context context) {
        target.yesterday = context.getResources().getString(R.string.yesterday);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
