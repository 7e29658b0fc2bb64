/*
 * ConstraintLayout whose height always equals its width: it measures itself at the default size,
 * then measures again with the width as an exact spec for both dimensions.
 */
package com.branoro.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 该类功能:高度和宽度相等的ConstraintLayout
 */
public class SquareConstraintLayout extends ConstraintLayout {
    public SquareConstraintLayout(Context context) {
        super(context);
    }

    public SquareConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // 高度和宽度一样
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Passing the width spec as the height spec makes the result square. Example: a width
        // resolving to 300px gives 300x300 whatever the height spec was. The earlier
        // setMeasuredDimension only supplies that width and is overwritten here.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
