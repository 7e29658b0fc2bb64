package com.drarezo.widget.pullrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.drarezo.widget.dialog.McLoadingView;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh header (and load-more footer) for SmartRefreshLayout: a grey spinner
 * that turns while the refresh or load runs and stops when the layout finishes it.
 */
public class McPullRefreshHeader extends SimpleComponent implements RefreshHeader, RefreshFooter {
    public McLoadingView loadingView;

    public McPullRefreshHeader(Context context) {
        this(context, null);
    }

    public McPullRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = context.getResources().getDisplayMetrics().density;
        loadingView = new McLoadingView(context);
        loadingView.setColor(Color.GRAY);
        loadingView.setSize((int) (24 * density));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(loadingView, params);
        setMinimumHeight((int) (56 * density));
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        loadingView.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        loadingView.stop();
        return 0;
    }
}
