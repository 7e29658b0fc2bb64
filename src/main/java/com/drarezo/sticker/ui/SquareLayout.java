/*
 * Constraint layout that always lays itself and its children out as a square whose side is the
 * width it is given.
 */
package com.drarezo.sticker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * onMeasure first takes the default size from each spec, then measures ConstraintLayout with an
 * exact spec of that width for both width and height, ignoring the height spec.
 */
public class SquareLayout extends ConstraintLayout {

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    // 重写onMeasure
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 先按默认尺寸设置测量宽高
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        // MeasureSpec.EXACTLY：必须要求一个确切的值。
        int width = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                View.MeasureSpec.EXACTLY);

        // 宽高都使用宽度，保持正方形
        super.onMeasure(width, width);
    }
}
