/*
 * Adds gaps between grid cells by adapter position: every cell except position 0 gets a top gap,
 * and each cell that does not end a row gets a right gap.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount = 1;
    public int spacing;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //不是第一个item都设置top值为spacing
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = spacing;
        }
        //不是每一行的最后一个都设置right值为spacing
        if ((parent.getChildAdapterPosition(view) + 1) % spanCount != 0) {
            outRect.right = spacing;
        }
    }
}
