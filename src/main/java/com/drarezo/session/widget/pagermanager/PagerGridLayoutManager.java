package com.drarezo.session.widget.pagermanager;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns, each page the size of the list, one page after the
 * other (sideways or downwards), filling each page row by row.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offset;
    private PageListener pageListener;
    private int lastPageCount = -1;
    private int lastPage = -1;

    /** Told when the number of pages changes and when another page is mostly shown. */
    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    private void notifyPages() {
        if (pageListener == null) {
            return;
        }
        if (getPageCount() != lastPageCount) {
            lastPageCount = getPageCount();
            pageListener.onPageSizeChanged(lastPageCount);
        }
        if (getCurrentPage() != lastPage) {
            lastPage = getCurrentPage();
            pageListener.onPageSelect(lastPage);
        }
    }

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getPageSize() {
        return rows * columns;
    }

    private int pageExtent() {
        return orientation == HORIZONTAL ? getWidth() : getHeight();
    }

    public int getPageCount() {
        return (getItemCount() + getPageSize() - 1) / getPageSize();
    }

    /** The page an item is on. */
    public int getPageOf(int position) {
        return position / getPageSize();
    }

    /** The page mostly shown. */
    public int getCurrentPage() {
        int extent = pageExtent();
        return extent == 0 ? 0 : (offset + extent / 2) / extent;
    }

    /** How far the list must move to show the given page from its start. */
    public int distanceToPage(int page) {
        return page * pageExtent() - offset;
    }

    private int maxOffset() {
        return Math.max(0, (getPageCount() - 1) * pageExtent());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        offset = Math.min(offset, maxOffset());
        fill(recycler);
        notifyPages();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (getItemCount() == 0 || width <= 0 || height <= 0) {
            return;
        }
        int itemWidth = width / columns;
        int itemHeight = height / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / getPageSize();
            int row = i % getPageSize() / columns;
            int column = i % getPageSize() % columns;
            int left = getPaddingLeft() + column * itemWidth + (orientation == HORIZONTAL ? page * getWidth() - offset : 0);
            int top = getPaddingTop() + row * itemHeight + (orientation == VERTICAL ? page * getHeight() - offset : 0);
            if (left >= getWidth() || left + itemWidth <= 0 || top >= getHeight() || top + itemHeight <= 0) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(maxOffset(), offset + delta));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        notifyPages();
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        offset = Math.min(getPageOf(position) * pageExtent(), maxOffset());
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int distance = distanceToPage(getPageOf(targetPosition));
        int sign = Integer.signum(distance);
        return orientation == HORIZONTAL ? new PointF(sign, 0) : new PointF(0, sign);
    }
}
