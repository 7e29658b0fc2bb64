/*
 * Separates rows of the shortcut list with one-pixel lines. getItemOffsets reserves one pixel
 * under every row, and onDraw paints mDivider into that strip. The line is transparent unless
 * setColor replaces the drawable.
 */
package com.drarezo.session.widget.sessionshortcut;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SessionShortcutDecoration extends RecyclerView.ItemDecoration {

    public Drawable mDivider;

    public SessionShortcutDecoration(Context context) {
        mDivider = new ColorDrawable(Color.TRANSPARENT);
    }


    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts at the child's bottom plus its bottom margin and shifts with its
            // translationY, so it follows rows while they animate. It spans the list's width
            // inside its left and right padding.
            int top = child.getBottom() + params.bottomMargin +
                    Math.round(child.getTranslationY());
            int bottom = top + 1;

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Takes effect the next time the list is drawn.
     */
    public void setColor(@ColorInt int color) {
        mDivider = new ColorDrawable(color);
    }
}
