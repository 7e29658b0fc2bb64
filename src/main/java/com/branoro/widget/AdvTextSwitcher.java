package com.branoro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * Shows one of a list of texts at a time and slides to the next one on {@link #next()}, going back
 * to the first after the last.
 */
public class AdvTextSwitcher extends TextSwitcher {
    private String[] texts = new String[0];
    private int index = -1;

    public AdvTextSwitcher(Context context) {
        this(context, null);
    }

    public AdvTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            return view;
        });
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right));
    }

    public void setTexts(String[] texts) {
        this.texts = texts == null ? new String[0] : texts;
        index = -1;
        if (this.texts.length > 0) {
            index = 0;
            setCurrentText(this.texts[0]);
        }
    }

    public void next() {
        if (texts.length > 0) {
            index = (index + 1) % texts.length;
            setText(texts[index]);
        }
    }
}
