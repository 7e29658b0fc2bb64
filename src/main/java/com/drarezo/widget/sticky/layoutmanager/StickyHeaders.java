package com.drarezo.widget.sticky.layoutmanager;

import android.view.View;

/**
 * An adapter whose rows at some positions are section headers that stay pinned at the top of the
 * list while their section scrolls under them (see {@link StickyHeadersLinearLayoutManager}).
 */
public interface StickyHeaders {

    boolean isStickyHeader(int position);

    /**
     * Lets the adapter restyle the pinned copy of a header (for example lift it with an elevation)
     * and undo that when it scrolls back into the list.
     */
    interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);

        void teardownStickyHeaderView(View stickyHeader);
    }
}
