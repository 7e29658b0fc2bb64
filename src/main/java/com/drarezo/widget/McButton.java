/*
 * Button whose background is built in code as a rounded, optionally bordered shape whose color
 * changes with state. The constructor reads the radius, the border and three colors from
 * attributes, then builds a StateListDrawable. Each setter updates one field and rebuilds the
 * whole background, so the change shows at once.
 */
package com.drarezo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatButton;

import com.drarezo.ui.R;

public class McButton extends AppCompatButton {

    public int radius;

    public int borderWidth;

    public int borderColor;

    public int backgroundColor;

    public int selectedBackgroundColor;

    public int disableBackgroundColor;

    public McButton(Context context) {
        this(context, null);
    }

    public McButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.McButtonStyle);
    }

    public McButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values come from the XML first, then the theme's McButtonStyle attribute, then the
        // MCUI_Widget_McButton style; the TypedArray is recycled once everything has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.McButton, defStyleAttr, R.style.MCUI_Widget_McButton);
        radius = a.getDimensionPixelSize(R.styleable.McButton_McButtonRadius, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.McButton_McButtonBorderWidth, 0);
        borderColor = a.getColor(R.styleable.McButton_McButtonBorderColor, Color.GRAY);
        backgroundColor = a.getColor(R.styleable.McButton_McButtonBackground, Color.GRAY);
        // Selected and disabled colors fall back to the normal background, so leaving them unset
        // gives a button that looks the same in every state.
        selectedBackgroundColor = a.getColor(R.styleable.McButton_McButtonSelectedBackground, backgroundColor);
        disableBackgroundColor = a.getColor(R.styleable.McButton_McButtonDisableBackground, backgroundColor);
        a.recycle();

        setBackground(createBackgroundDrawable());
    }

    private Drawable createBackgroundDrawable() {
        // StateListDrawable uses the first entry whose states match, so order matters: pressed and
        // selected come before disabled, and the empty catch-all set must come last or it would
        // match every state.
        StateListDrawable drawable = new StateListDrawable();

        Drawable pressedDrawable = createShapeDrawable(selectedBackgroundColor);
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);//按下

        // Selected reuses the pressed drawable, so both states show selectedBackgroundColor.
        drawable.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);

        Drawable disableDrawable = createShapeDrawable(disableBackgroundColor);
        drawable.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);//不可用

        Drawable normalDrawable = createShapeDrawable(backgroundColor);
        drawable.addState(new int[]{}, normalDrawable);//正常
        return drawable;
    }

    private Drawable createShapeDrawable(@ColorInt int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(radius);
        // A width of zero or less skips the stroke, so no border is drawn even if borderColor is
        // set.
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor);
        }
        return drawable;
    }

    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBackground(createBackgroundDrawable());
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
        setBackground(createBackgroundDrawable());
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        setBackground(createBackgroundDrawable());
    }

    public void setDisableBackgroundColor(@ColorInt int disableBackgroundColor) {
        this.disableBackgroundColor = disableBackgroundColor;
        setBackground(createBackgroundDrawable());
    }

    public void setRadius(int radius) {
        // Rebuilds the background so the new radius appears at once.
        this.radius = radius;
        setBackground(createBackgroundDrawable());
    }

    public void setSelectedBackgroundColor(@ColorInt int selectedBackgroundColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
        setBackground(createBackgroundDrawable());
    }
}
