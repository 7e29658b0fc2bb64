package com.branoro.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given divider between the cells of a grid with a fixed number of columns: at the right
 * of every cell but the last column, and under every cell.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int columns;
    private final Drawable divider;

    public GridDividerDecoration(int columns, Drawable divider) {
        this.columns = columns;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean lastColumn = position % columns == columns - 1;
        outRect.set(0, 0, lastColumn ? 0 : divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + lp.bottomMargin;
            divider.setBounds(child.getLeft(), bottom, child.getRight() + divider.getIntrinsicWidth(), bottom + divider.getIntrinsicHeight());
            divider.draw(canvas);
            if (position % columns != columns - 1) {
                int right = child.getRight() + lp.rightMargin;
                divider.setBounds(right, child.getTop(), right + divider.getIntrinsicWidth(), bottom);
                divider.draw(canvas);
            }
        }
    }
}
