package com.drarezo.widget.sticky.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose adapter, when it implements {@link StickyHeaders}, gets its section headers
 * pinned at the top while their section scrolls. Other adapters lay out as a plain list.
 */
public class StickyHeadersLinearLayoutManager<T> extends LinearLayoutManager {
    private final StickyHeaderHelper helper = new StickyHeaderHelper(this);

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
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
