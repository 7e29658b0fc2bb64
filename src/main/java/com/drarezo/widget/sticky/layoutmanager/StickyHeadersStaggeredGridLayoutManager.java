package com.drarezo.widget.sticky.layoutmanager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The staggered-grid member of the sticky layout managers; the drag helper tells grids (which drag
 * in all four directions) from lists by it.
 */
public class StickyHeadersStaggeredGridLayoutManager<T> extends StaggeredGridLayoutManager {

    public StickyHeadersStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
