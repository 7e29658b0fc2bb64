/*
 * Provides a vertical, centred, clickable layout holding one title TextView that switches between
 * an "on" and an "off" text. The constructor reads the texts, the title size and the title colour
 * from XML attributes and the default style, then starts with the "on" text. setCheck flips both
 * the text and the title's enabled state, so a colour state list can colour the two states
 * differently.
 */
package com.drarezo.mail.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.drarezo.mail.R;

@Deprecated
public class OptionLayout extends LinearLayoutCompat {
    private TextView mTitle;

    private CharSequence textOn;
    private CharSequence textOff;

    public OptionLayout(Context context) {
        this(context, null);
    }

    public OptionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing defStyleAttr lets a theme style supply these attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionLayout, defStyleAttr, 0);
        typedArray.getDrawable(R.styleable.OptionLayout_option_icon);
        textOn = typedArray.getString(R.styleable.OptionLayout_option_text_on);
        textOff = typedArray.getString(R.styleable.OptionLayout_option_text_off);
        typedArray.getDimension(R.styleable.OptionLayout_option_icon_size, 45);
        typedArray.getDimension(R.styleable.OptionLayout_option_space, 6);
        // The default 14 is raw pixels, matching the COMPLEX_UNIT_PX used below.
        float titleSize = typedArray.getDimension(R.styleable.OptionLayout_option_title_text_size, 14);
        ColorStateList textColor = typedArray.getColorStateList(R.styleable.OptionLayout_option_title_text_color);
        int defColor = Color.WHITE;
        // The plain colour, defaulting to white, is looked up only when no state list was given.
        if (textColor == null) {
            defColor = typedArray.getColor(R.styleable.OptionLayout_option_title_text_color, defColor);
        }
        typedArray.recycle();

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);

        mTitle = new TextView(context);
        mTitle.setText(textOn);
        // The title is not clickable, so taps reach this clickable layout.
        mTitle.setClickable(false);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        if (textColor != null) {
            mTitle.setTextColor(textColor);
        } else {
            mTitle.setTextColor(defColor);
        }

        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    }

    public void setCheck(boolean check) {
        // Disabled in the off state, which picks the disabled colour when the title colour is a
        // state list.
        mTitle.setEnabled(check);
        mTitle.setText(check ? textOn : textOff);
    }

    public void setTextOn(CharSequence textOn) {
        this.textOn = textOn;
        mTitle.setText(this.textOn);
    }

    public CharSequence getTextOn() {
        return textOn;
    }

    public CharSequence getTextOff() {
        return textOff;
    }
}
