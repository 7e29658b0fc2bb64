package com.drarezo.sticker.emojicon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.drarezo.sticker.emojicon.emoji.Emojicon;

/**
 * Shows the built-in emoji of a text as their drawables: each emoji text (Normal.DATA) in the range
 * gets an image span.
 */
public final class EmojiconHandler {

    private EmojiconHandler() {
    }

    /**
     * A face written as a bracketed word, e.g. "[OK]", shown as its drawable like an emoji.
     */
    public static class QQFace extends Emojicon {
        public QQFace(int res, String code) {
            super(res, code);
        }
    }

    /** The image span of an emoji, told apart from other image spans of the text. */
    static class EmojiconSpan extends ImageSpan {
        EmojiconSpan(Drawable drawable, int verticalAlignment) {
            super(drawable, verticalAlignment);
        }
    }

    /**
     * Replaces the emoji spans of text[index, index + length) (length -1: to the end) with spans
     * of emojiSize pixels; with useSystemDefault the text's own emoji characters show instead.
     */
    public static void update(Context context, Spannable text, int emojiSize, int textSize, int index, int length,
                              boolean useSystemDefault, boolean alignBaseline) {
        if (text == null) {
            return;
        }
        int end = length < 0 || index + length > text.length() ? text.length() : index + length;
        for (EmojiconSpan span : text.getSpans(index, end, EmojiconSpan.class)) {
            text.removeSpan(span);
        }
        if (useSystemDefault) {
            return;
        }
        String plain = text.toString();
        int i = index;
        while (i < end) {
            Emoticon found = null;
            for (Emoticon emoticon : Normal.DATA) {
                String value = emoticon.value();
                if (i + value.length() <= end && plain.startsWith(value, i)
                        && (found == null || value.length() > found.value().length())) {
                    found = emoticon;
                }
            }
            if (found == null) {
                i++;
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, found.res());
            if (drawable != null) {
                drawable.setBounds(0, 0, emojiSize, emojiSize);
                text.setSpan(new EmojiconSpan(drawable, alignBaseline ? DynamicDrawableSpan.ALIGN_BASELINE
                        : DynamicDrawableSpan.ALIGN_BOTTOM), i, i + found.value().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += found.value().length();
        }
    }
}
