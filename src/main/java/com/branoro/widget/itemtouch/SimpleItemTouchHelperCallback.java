/*
 * Turns RecyclerView drag and swipe gestures into calls on an ItemTouchHelperAdapter, and tells
 * view holders that implement ItemTouchHelperViewHolder when they are picked up and released.
 * Long-press drag and swipe are both switched on, and getMovementFlags sets the allowed directions
 * from the layout manager type. While a swipe is in progress, onChildDraw fades the item according
 * to how far it has moved. clearView then restores full opacity, so a reused view does not keep
 * that fade.
 */
package com.branoro.widget.itemtouch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.widget.sticky.layoutmanager.StickyHeadersGridLayoutManager;
import com.drarezo.widget.sticky.layoutmanager.StickyHeadersStaggeredGridLayoutManager;

/**
 * Holds no state except the adapter that receives moves and dismissals.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public static final float ALPHA_FULL = 1.0f;

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {

        mAdapter = adapter;

    }

    @Override

    public boolean isLongPressDragEnabled() {

        return true;

    }

    @Override

    public boolean isItemViewSwipeEnabled() {

        return true;

    }



    /**
     * GridLayoutManager and the two sticky-header grid managers get drag in all four directions
     * and no swipe. Any other manager gets up/down drag and START/END swipe, so the swipe
     * direction follows the layout direction.
     */
    @Override

    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // 指定可以拖放和滑动的方向(网格时可向上下左右4个方向拖动，不可滑动)
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager ||
                recyclerView.getLayoutManager() instanceof StickyHeadersGridLayoutManager
                ||recyclerView.getLayoutManager() instanceof StickyHeadersStaggeredGridLayoutManager) {

            final int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

            final int swipeFlags = 0;

            return makeMovementFlags(dragFlags, swipeFlags);

        } else {

            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;

            return makeMovementFlags(dragFlags, swipeFlags);

        }

    }



    @Override

    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // A drag cannot cross into an item of another view type. Returning false tells
        // ItemTouchHelper the move did not happen.
        if (source.getItemViewType() != target.getItemViewType()) return false;

        // Passes adapter positions at the moment of the move, so each step of a long drag arrives
        // as a separate swap-sized call.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());

        return true;

    }



    @Override

    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        // Runs once the swipe finishes, giving the adapter the position of the item that was
        // swiped away.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());

    }

    @Override

    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // During a swipe, alpha = 1 - |dX| / width: a 400 px wide item moved 100 px is drawn at
        // 0.75, and at full width it reaches 0.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // 滑动时随距离渐隐
            final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // This branch sets the translation itself and skips super. Drag and idle states fall
            // through to the default drawing.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override

    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // 只在非空闲状态（拖动或滑动）时通知
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

            if (viewHolder instanceof ItemTouchHelperViewHolder) {

                // 让View做一些改变，可以适配当前的选择状态

                ItemTouchHelperViewHolder itemViewHolder =

                        (ItemTouchHelperViewHolder) viewHolder;

                itemViewHolder.onItemSelected();

            }

        }

        // Super runs for every state, including idle, whether or not the holder was notified.
        super.onSelectedChanged(viewHolder, actionState);

    }



    @Override

    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        super.clearView(recyclerView, viewHolder);
        // Undoes the fade from onChildDraw before the view is reused.
        viewHolder.itemView.setAlpha(ALPHA_FULL);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {

            // 让View恢复未选中时的状态

            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;

            // Pairs with onItemSelected so the holder can undo its selected look.
            itemViewHolder.onItemClear();

        }

    }

}
