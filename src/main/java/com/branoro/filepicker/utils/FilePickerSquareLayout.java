/*
 * A RelativeLayout that always makes its height equal to its measured width, so each child grid
 * cell comes out square. It takes the width the parent offers, then measures itself and its
 * children with that width fixed exactly on both axes.
 */
package com.branoro.filepicker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class FilePickerSquareLayout extends RelativeLayout {

    public FilePickerSquareLayout(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public FilePickerSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilePickerSquareLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with a zero minimum first, only to learn the width the parent allows.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();//获取宽度
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        //高度和宽度保持一致
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
