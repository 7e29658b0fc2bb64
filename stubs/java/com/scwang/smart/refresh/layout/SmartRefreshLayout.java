// Stand-in for SmartRefreshLayout of the served refresh-layout-kernel 2.0.5, which is built on the
// old support library (its NestedScrolling helpers, ViewCompat, RecyclerView and ViewPager checks)
// that the androidx app can't load: the same class on androidx. It holds its content view; a
// pull down where the content can't scroll further up starts a refresh, a pull up where it can't
// scroll further down loads more (when enabled), as do autoRefresh and autoLoadMore; the
// listeners are told, and finishRefresh / finishLoadMore end it; setRefreshContent replaces the
// content view. Headers and footers are kept but
// not drawn. The kernel's other classes and its listener interfaces are served.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean startRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        state = RefreshState.Refreshing;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    private boolean startLoadMore() {
        if (!enableLoadMore || noMoreData || state != RefreshState.None) {
            return false;
        }
        state = RefreshState.Loading;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    private RefreshLayout finish(RefreshState finishing, boolean success) {
        if (state == finishing) {
            state = RefreshState.None;
            if (finishing == RefreshState.Refreshing && header != null) {
                header.onFinish(this, success);
            } else if (finishing == RefreshState.Loading && footer != null) {
                footer.onFinish(this, success);
            }
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = event.getY() - downY;
            if (dy > touchSlop * 3 && !content.canScrollVertically(-1)) {
                startRefresh();
            } else if (dy < -touchSlop * 3 && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
        return false;
    }

    @Override
    public RefreshLayout setFooterHeight(float a0) {
        return this;
    }

    @Override
    public RefreshLayout setFooterHeightPx(int a0) {
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float a0) {
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeightPx(int a0) {
        return this;
    }

    @Override
    public RefreshLayout setHeaderInsetStart(float a0) {
        return this;
    }

    @Override
    public RefreshLayout setHeaderInsetStartPx(int a0) {
        return this;
    }

    @Override
    public RefreshLayout setFooterInsetStart(float a0) {
        return this;
    }

    @Override
    public RefreshLayout setFooterInsetStartPx(int a0) {
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float a0) {
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float a0) {
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float a0) {
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float a0) {
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float a0) {
        return this;
    }

    @Override
    public RefreshLayout setReboundInterpolator(Interpolator a0) {
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int a0) {
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter a0) {
        footer = a0;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter a0, int a1, int a2) {
        footer = a0;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader a0) {
        header = a0;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader a0, int a1, int a2) {
        header = a0;
        return this;
    }

    @Override
    public RefreshLayout setRefreshContent(View a0) {
        removeAllViews();
        addView(a0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshContent(View a0, int a1, int a2) {
        removeAllViews();
        addView(a0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean a0) {
        enableRefresh = a0;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean a0) {
        enableLoadMore = a0;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableClipHeaderWhenFixedBehind(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableClipFooterWhenFixedBehind(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setFixedHeaderViewId(int a0) {
        return this;
    }

    @Override
    public RefreshLayout setFixedFooterViewId(int a0) {
        return this;
    }

    @Override
    public RefreshLayout setHeaderTranslationViewId(int a0) {
        return this;
    }

    @Override
    public RefreshLayout setFooterTranslationViewId(int a0) {
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean a0) {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener a0) {
        refreshListener = a0;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener a0) {
        loadMoreListener = a0;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener a0) {
        refreshListener = a0;
        loadMoreListener = a0;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiListener(OnMultiListener a0) {
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider a0) {
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColors(int... a0) {
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... a0) {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finish(RefreshState.Refreshing, true);
    }

    @Override
    public RefreshLayout finishRefresh(int a0) {
        return finish(RefreshState.Refreshing, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean a0) {
        return finish(RefreshState.Refreshing, a0);
    }

    @Override
    public RefreshLayout finishRefresh(int a0, boolean a1, Boolean a2) {
        return finish(RefreshState.Refreshing, a1);
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        noMoreData = true;
        return finish(RefreshState.Refreshing, true);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finish(RefreshState.Loading, true);
    }

    @Override
    public RefreshLayout finishLoadMore(int a0) {
        return finish(RefreshState.Loading, true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean a0) {
        return finish(RefreshState.Loading, a0);
    }

    @Override
    public RefreshLayout finishLoadMore(int a0, boolean a1, boolean a2) {
        noMoreData = a2;
        return finish(RefreshState.Loading, a1);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finish(RefreshState.Loading, true);
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        return finish(state, true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean a0) {
        noMoreData = a0;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return header;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return footer;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return startRefresh();
    }

    @Override
    public boolean autoRefresh(int a0) {
        return startRefresh();
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return startRefresh();
    }

    @Override
    public boolean autoRefresh(int a0, int a1, float a2, boolean a3) {
        return startRefresh();
    }

    @Override
    public boolean autoLoadMore() {
        return startLoadMore();
    }

    @Override
    public boolean autoLoadMore(int a0) {
        return startLoadMore();
    }

    @Override
    public boolean autoLoadMoreAnimationOnly() {
        return startLoadMore();
    }

    @Override
    public boolean autoLoadMore(int a0, int a1, float a2, boolean a3) {
        return startLoadMore();
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }
}
