/*
 * Adapts RecyclerView scroll callbacks into AbsListView.OnScrollListener calls, so a listener
 * written for a ListView can follow a RecyclerView. Scroll-state changes are mapped one to one.
 * Scroll positions are read from the LinearLayoutManager and adapter. They are forwarded only when
 * the first visible item, visible count or item count differs from the values last forwarded,
 * which the three public fields keep between calls.
 */
package com.branoro.glide;

import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToListViewScrollListener extends RecyclerView.OnScrollListener {
    public final AbsListView.OnScrollListener wrappedListener;

    /**
     * All three start at -1. An item count is never negative, so the first onScrolled call always
     * forwards.
     */
    public int lastFirstVisibleItem = -1;
    public int lastVisibleItemCount = -1;
    public int lastItemCount = -1;

    public RecyclerToListViewScrollListener(AbsListView.OnScrollListener wrappedListener) {
        this.wrappedListener = wrappedListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int listViewScrollState;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                listViewScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                listViewScrollState = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                listViewScrollState = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
                break;
            default:
                listViewScrollState = UNKNOWN_SCROLL_STATE;
                break;
        }

        // No AbsListView exists here, so null is passed as the view and the wrapped listener must
        // not use it.
        wrappedListener.onScrollStateChanged(null /*view*/, listViewScrollState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast needs a LinearLayoutManager or a subclass of it, and the adapter read below
        // must be set. Otherwise this throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // This is the distance between first and last visible positions: first 3 and last 7 give
        // 4. When nothing is visible, both are -1 and the result is 0.
        int visibleItemCount = Math.abs(firstVisibleItem - lastVisibleItem);
        int itemCount = recyclerView.getAdapter().getItemCount();
        // An unchanged triple is dropped, so repeated small scrolls within the same rows reach the
        // wrapped listener only once.
        if (firstVisibleItem == lastFirstVisibleItem
                && visibleItemCount == lastVisibleItemCount
                && itemCount == lastItemCount) {
            return;
        }
        wrappedListener.onScroll(null /*view*/, firstVisibleItem, visibleItemCount, itemCount);
        lastFirstVisibleItem = firstVisibleItem;
        lastVisibleItemCount = visibleItemCount;
        lastItemCount = itemCount;
    }

    // No ListView scroll state matches an unknown RecyclerView state, so an
    // otherwise unused value is passed on.
    public static final int UNKNOWN_SCROLL_STATE = Integer.MIN_VALUE;
}
