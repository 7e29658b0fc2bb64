package com.drarezo.widget.sticky.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pinned-header work shared by the sticky layout managers: it keeps the header positions of the
 * adapter, and after every layout or scroll puts the header of the first visible section at the top
 * of the list, pushed up by the next header as that one arrives.
 */
class StickyHeaderHelper {
    private final LinearLayoutManager layoutManager;
    private RecyclerView.Adapter<?> adapter;
    private final List<Integer> headerPositions = new ArrayList<>();
    private View stickyHeader;
    private int stickyHeaderPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            collectHeaderPositions();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            collectHeaderPositions();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            collectHeaderPositions();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            collectHeaderPositions();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            collectHeaderPositions();
        }
    };

    StickyHeaderHelper(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    void setAdapter(RecyclerView.Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        adapter = newAdapter instanceof StickyHeaders ? newAdapter : null;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        collectHeaderPositions();
    }

    private void collectHeaderPositions() {
        headerPositions.clear();
        if (adapter == null) {
            return;
        }
        StickyHeaders stickyHeaders = (StickyHeaders) adapter;
        for (int i = 0, count = adapter.getItemCount(); i < count; i++) {
            if (stickyHeaders.isStickyHeader(i)) {
                headerPositions.add(i);
            }
        }
    }

    /** Takes the pinned header out of the layout manager before the list lays out or scrolls. */
    void detach() {
        if (stickyHeader != null) {
            layoutManager.detachView(stickyHeader);
        }
    }

    /** Puts the pinned header back after the list laid out or scrolled, and moves it. */
    void attach(RecyclerView.Recycler recycler) {
        if (stickyHeader != null) {
            layoutManager.attachView(stickyHeader);
        }
        update(recycler);
    }

    private void update(RecyclerView.Recycler recycler) {
        int headerPosition = RecyclerView.NO_POSITION;
        View firstChild = null;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != stickyHeader) {
                firstChild = child;
                break;
            }
        }
        if (firstChild != null && !headerPositions.isEmpty()) {
            int firstPosition = layoutManager.getPosition(firstChild);
            for (int position : headerPositions) {
                if (position <= firstPosition) {
                    headerPosition = position;
                } else {
                    break;
                }
            }
            // The header needs no pinned copy while its own row is still fully in place.
            if (headerPosition == firstPosition && layoutManager.getDecoratedTop(firstChild) >= 0) {
                headerPosition = RecyclerView.NO_POSITION;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            removeStickyHeader(recycler);
            return;
        }
        if (headerPosition != stickyHeaderPosition) {
            removeStickyHeader(recycler);
            createStickyHeader(recycler, headerPosition);
        }
        int offset = 0;
        int next = headerPositions.indexOf(headerPosition) + 1;
        if (next < headerPositions.size()) {
            View nextHeader = layoutManager.findViewByPosition(headerPositions.get(next));
            if (nextHeader != null && nextHeader != stickyHeader) {
                offset = Math.min(0, layoutManager.getDecoratedTop(nextHeader) - stickyHeader.getMeasuredHeight());
            }
        }
        int left = layoutManager.getPaddingLeft();
        int top = layoutManager.getPaddingTop() + offset;
        layoutManager.layoutDecorated(stickyHeader, left, top, left + stickyHeader.getMeasuredWidth(),
                top + stickyHeader.getMeasuredHeight());
    }

    private void createStickyHeader(RecyclerView.Recycler recycler, int position) {
        View header = recycler.getViewForPosition(position);
        if (adapter instanceof StickyHeaders.ViewSetup) {
            ((StickyHeaders.ViewSetup) adapter).setupStickyHeaderView(header);
        }
        layoutManager.addView(header);
        layoutManager.measureChildWithMargins(header, 0, 0);
        layoutManager.ignoreView(header);
        stickyHeader = header;
        stickyHeaderPosition = position;
    }

    private void removeStickyHeader(RecyclerView.Recycler recycler) {
        if (stickyHeader == null) {
            return;
        }
        View header = stickyHeader;
        stickyHeader = null;
        stickyHeaderPosition = RecyclerView.NO_POSITION;
        if (adapter instanceof StickyHeaders.ViewSetup) {
            ((StickyHeaders.ViewSetup) adapter).teardownStickyHeaderView(header);
        }
        layoutManager.stopIgnoringView(header);
        layoutManager.removeView(header);
        if (recycler != null) {
            recycler.recycleView(header);
        }
    }
}
