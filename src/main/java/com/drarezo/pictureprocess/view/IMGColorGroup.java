package com.drarezo.pictureprocess.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.drarezo.pictureprocess.R;

/**
 * A row of colour swatches (the image_colors array), one checked; a tap checks a swatch and tells
 * the listener its colour.
 */
public class IMGColorGroup extends LinearLayout {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private int checkColor;
    private OnColorChangedListener listener;

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray colors = getResources().obtainTypedArray(R.array.image_colors);
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < colors.length(); i++) {
            int color = colors.getColor(i, 0);
            View swatch = new View(context);
            swatch.setTag(color);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            swatch.setOnClickListener(v -> {
                setCheckColor(color);
                if (listener != null) {
                    listener.onColorChanged(color);
                }
            });
            addView(swatch, params);
        }
        colors.recycle();
        setCheckColor(getResources().getColor(R.color.image_color_red));
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public int getCheckColor() {
        return checkColor;
    }

    public void setCheckColor(int color) {
        checkColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            View swatch = getChildAt(i);
            int swatchColor = (Integer) swatch.getTag();
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(swatchColor);
            dot.setStroke(swatchColor == color ? 6 : 2, 0xFFFFFFFF);
            swatch.setBackground(dot);
            swatch.setSelected(swatchColor == color);
        }
    }
}
