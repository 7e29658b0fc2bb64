package com.branoro.news.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The news search box: an edit text with its search icon as a compound drawable of the layout.
 */
public class DrawableEditText extends AppCompatEditText {

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
