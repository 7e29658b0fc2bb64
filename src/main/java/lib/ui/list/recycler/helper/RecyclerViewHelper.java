package lib.ui.list.recycler.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a message list: how it over-scrolls (a View.OVER_SCROLL_* mode).
 */
public final class RecyclerViewHelper {
    private RecyclerViewHelper() {
    }

    public static void configure(RecyclerView recyclerView, int overScrollMode) {
        recyclerView.setOverScrollMode(overScrollMode);
    }
}
