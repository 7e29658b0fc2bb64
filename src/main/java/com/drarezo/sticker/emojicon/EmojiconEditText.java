/*
 * An EditText that, after every text change, passes its own editable text to
 * EmojiconHandler.update along with the configured sizes and range. The sizes come from the text
 * size and the Emojicon styled attributes, read in init. setEmojiconSize reapplies the handler
 * straight away, but setUseSystemDefault waits for the next edit.
 */
package com.drarezo.sticker.emojicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.drarezo.sticker.R;

import com.drarezo.sticker.emojicon.EmojiconHandler;

public class EmojiconEditText extends AppCompatEditText {
    /**
     * Defaults to the text size. The final argument passed to the handler is true whenever it
     * equals mEmojiconTextSize.
     */
    public int mEmojiconSize;
    public int mEmojiconTextSize;
    public int mTextStart = 0;
    public int mTextLength = -1;
    public boolean mUseSystemDefault = false;

    public EmojiconEditText(Context context) {
        super(context);
        // This constructor skips init, so there is no forced text reset and no attribute lookup.
        mEmojiconSize = (int) getTextSize();
        mEmojiconTextSize = (int) getTextSize();
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mEmojiconTextSize = (int) getTextSize();

        if (attrs == null) {
            mEmojiconSize = (int) getTextSize();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            mEmojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            a.recycle();
        }
        // Force set text
        setText(getText());
    }

    private void updateText() {
        EmojiconHandler.update(getContext(), getText(), mEmojiconSize, mEmojiconTextSize, mTextStart, mTextLength, mUseSystemDefault, mEmojiconSize == mEmojiconTextSize);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The start and length arguments are ignored; each change reprocesses the range set by
        // mTextStart and mTextLength.
        updateText();
    }

    public void setEmojiconSize(int pixels) {
        mEmojiconSize = pixels;
        updateText();
    }

    /**
     * Takes effect only on the next text change, because the handler is not rerun here.
     */
    public void setUseSystemDefault(boolean useSystemDefault) {
        this.mUseSystemDefault = useSystemDefault;
    }
}
