package com.branoro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The confirmation mark that SimpleConfirmDialog holds (its caller sets it); no caller asks more of
 * it than to be a view.
 */
public class ConfirmView extends View {
    public ConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
