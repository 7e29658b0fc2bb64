/*
 * Adds swipe-to-reveal rows to a cursor-backed RecyclerView adapter by sending every
 * swipe-interface call to one inner manager. When a row is bound, the manager registers its view
 * and tags it with the bound position. Scrolling closes any open rows, and closeItem(SwipeLayout)
 * reads the tag back to clear that row's open state, so a layout must be bound before it is closed
 * this way.
 */
package com.drarezo.widget.adapter;

import android.database.Cursor;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.drarezo.ui.R;

import java.util.List;

public abstract class RecyclerViewCursorSwipeAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerViewCursorAdapter<VH> implements SwipeItemMangerInterface, SwipeAdapterInterface {

    public RecyclerViewCursorSwipeAdapter(Cursor cursor) {
        super(cursor);
    }

    /**
     * Built with this adapter as its owner, so all open/closed swipe state for the adapter lives
     * in this one manager.
     */
    public McSwipeItemRecyclerMangerImpl mItemManger = new McSwipeItemRecyclerMangerImpl(this);

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        this.mItemManger.closeAllExcept(layout);
    }

    @Override
    public void closeAllItems() {
        this.mItemManger.closeAllItems();
    }


    @Override
    public void closeItem(int position) {
        this.mItemManger.closeItem(position);
    }

    /**
     * Closes a row from its layout alone, without the caller knowing its position; it relies on
     * the tag written in bindView.
     */
    public void closeItem(SwipeLayout layout) {
        mItemManger.closeItem(layout);
    }

    @Override
    public Attributes.Mode getMode() {
        return this.mItemManger.getMode();
    }

    @Override
    public List<Integer> getOpenItems() {
        return this.mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return this.mItemManger.getOpenLayouts();
    }

    @Override
    public boolean isOpen(int position) {
        return this.mItemManger.isOpen(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new listener is added on each attach, so attaching to two RecyclerViews gives each its
        // own listener on the shared manager.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll closes the swiped-open items
                if (mItemManger.getOpenItems().size() > 0) {
                    mItemManger.closeAllItems();
                }
            }
        });
    }

    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // Runs before the superclass binding so the view is registered and tagged first;
        // @CallSuper makes overriding subclasses keep this step.
        mItemManger.bindView(holder.itemView, position);
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void openItem(int position) {
        this.mItemManger.openItem(position);
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        this.mItemManger.removeShownLayouts(layout);
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.mItemManger.setMode(mode);
    }

    public class McSwipeItemRecyclerMangerImpl extends SwipeItemRecyclerMangerImpl {

        public McSwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
            super(adapter);
        }

        @Override
        public void bindView(View view, int position) {
            super.bindView(view, position);
            // Remember the bound position so the layout can be closed by itself later
            view.setTag(R.id.tag1, position);
        }

        public void closeItem(SwipeLayout layout) {
            layout.close();
            // The cast unboxes the tag, so a layout that never went through bindView, or is not
            // the tagged item view, has a null tag and throws a NullPointerException.
            int position = (int) layout.getTag(R.id.tag1);
            this.mOpenPositions.remove(position);
            // Clears the single-open marker only when it points at this row, leaving another open
            // row's marker alone.
            if (mOpenPosition == position)
                mOpenPosition = -1;
        }
    }

}
