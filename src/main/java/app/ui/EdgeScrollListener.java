/*
 * Turns RecyclerView scroll events into edge and direction callbacks. When scrolling stops, the
 * visible positions of the linear layout decide whether the top or the bottom was reached, and the
 * idle hook runs after that check. Every scroll delta reports its vertical direction. Subclasses
 * override only the empty hooks they need.
 */
package app.ui;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView顶部和底部滑动监听器，只适配LinearLayoutManager
 */
public abstract class EdgeScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The layout manager must be a LinearLayoutManager or the cast throws; if none is set, the
        // next call fails on null.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        int itemNum = layoutManager.getItemCount();


        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //完全划到顶
            if (firstCompletelyVisibleItemPosition == 0 && firstVisibleItemPosition == 0) {
                onScrolledToTop();
            }
            //完全划到底
            else if (lastCompletelyVisibleItemPosition == --(itemNum) && lastVisibleItemPosition == itemNum) {
                onScrolledToBottom();
            }
            onIdleScrollState();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A zero vertical delta, such as a horizontal-only scroll, triggers neither callback.
        if (dy < 0) {
            onScrolledUp();
        } else if (dy > 0) {
            onScrolledDown();
        }
    }

    /**
     * 完全滑到底部时回调
     */
    public void onScrolledToBottom() {

    }

    public void onScrolledToTop() {

    }

    /**
     * 滑动停止后回调
     */
    public void onIdleScrollState() {
    }

    /**
     * 向上滑动时回调
     */
    public void onScrolledUp() {

    }

    /**
     * 向下滑动时回调
     */
    public void onScrolledDown() {

    }
}
