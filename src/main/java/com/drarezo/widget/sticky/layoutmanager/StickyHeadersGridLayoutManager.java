package com.drarezo.widget.sticky.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical grid whose adapter, when it implements {@link StickyHeaders}, gets its section headers
 * (full-width rows, by the caller's span size lookup) pinned at the top while their section scrolls.
 */
public class StickyHeadersGridLayoutManager<T> extends GridLayoutManager {
    private final StickyHeaderHelper helper = new StickyHeaderHelper(this);

    public StickyHeadersGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        helper.setAdapter(view.getAdapter());
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        helper.setAdapter(newAdapter);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        helper.detach();
        super.onLayoutChildren(recycler, state);
        helper.attach(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        helper.detach();
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        helper.attach(recycler);
        return scrolled;
    }
}
