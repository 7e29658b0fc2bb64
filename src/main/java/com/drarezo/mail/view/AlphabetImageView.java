/*
 * Image view that shows a round avatar drawn from text. setText takes the first character,
 * uppercases it, and draws it with a width-4 border. The text and the border both use the given
 * color.
 */
package com.drarezo.mail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.drarezo.drawable.TextDrawable;

public class AlphabetImageView extends AppCompatImageView {
    public AlphabetImageView(Context context) {
        this(context, null);
    }

    public AlphabetImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphabetImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(CharSequence text, @ColorInt int backgroundColor) {
        // subSequence(0, 1) throws on empty text, and null text throws too, so callers need at
        // least one character.
        TextDrawable drawable = TextDrawable.builder().beginConfig()
                .withBorder(4, backgroundColor)
                .textColor(backgroundColor)
                .toUpperCase()
                .endConfig()
                .round().build(text.subSequence(0, 1).toString(), 0);
        setImageDrawable(drawable);
    }
}
