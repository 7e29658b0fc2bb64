/*
 * RecyclerView item decoration that paints a solid divider band next to each attached child, drawn
 * over the items after they render. HORIZONTAL, the default, draws a band across the padded width
 * below each child. Any other orientation value draws a band down the padded height to the right
 * of each child. Color and thickness come from setColor and setDividerSize, and with the default
 * size of zero the bands have no extent.
 */
package app.filepicker.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * onDrawOver never tests VERTICAL directly. Any value other than HORIZONTAL selects the
     * vertical drawing.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /**
     * Only the paint's color is set here, through setColor.
     */
    public Paint paint;
    public int color;
    public int dividerSize;

    public int orientation;

    public ListDividerDecoration() {
        this(HORIZONTAL);
    }

    public ListDividerDecoration(int orientation) {
        this.orientation = orientation;
        paint = new Paint();
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setDividerSize(int size) {
        this.dividerSize = size;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // No space is reserved through item offsets, so each band paints over whatever lies next
        // to the child.
        super.onDrawOver(c, parent, state);

        if (this.orientation == HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band starts just past the child's right margin. For example, right 300, margin 8
            // and size 2 paint x from 308 to 310.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band starts below the bottom margin. For example, bottom 120, margin 0 and size
            // 1 paint y from 120 to 121.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
