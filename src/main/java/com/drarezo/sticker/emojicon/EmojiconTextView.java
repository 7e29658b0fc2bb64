/*
 * A TextView that runs EmojiconHandler.update on a SpannableStringBuilder copy of any text it is
 * given, then shows the processed copy. setTextWithWidth does the same and also ellipsizes the
 * result to a pixel width. The sizes come from the text size and the Emojicon styled attributes in
 * init, and setEmojiconSize reapplies them to the current text.
 */
package com.drarezo.sticker.emojicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarezo.sticker.R;

import com.drarezo.sticker.emojicon.EmojiconHandler;

public class EmojiconTextView extends AppCompatTextView {
    public int mEmojiconSize;
    public int mEmojiconTextSize;
    public int mTextStart = 0;
    public int mTextLength = -1;
    public boolean mUseSystemDefault = false;


    public EmojiconTextView(Context context) {
        super(context);
        // Unlike the one-argument EmojiconEditText constructor, this one runs init and so resets
        // the text.
        init(null);
    }


    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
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
        // The setText override can run during the superclass constructor, before these sizes are
        // set. Setting the text again reprocesses it with the values just read.
        setText(getText());
    }

    public void setEmojiconSize(int pixels) {
        mEmojiconSize = pixels;
        // TextView.setText(CharSequence) forwards to the two-argument setText, so the override
        // below still runs the handler on the current text.
        super.setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text goes straight to the superclass with no handler pass.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        // The handler works on a copy, so the caller's CharSequence is left unchanged.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        EmojiconHandler.update(getContext(), builder, mEmojiconSize, mEmojiconTextSize, mTextStart, mTextLength, mUseSystemDefault, mEmojiconSize == mEmojiconTextSize);
        super.setText(builder, type);
    }

    public void setTextWithWidth(CharSequence text, int width) {
        if (TextUtils.isEmpty(text)) {
            super.setText(text);
            return;
        }
        if (width < 0) {
            // A negative width means "use the content width". For example, a measured width of 300
            // with 10 padding on each side gives 280.
            width = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        EmojiconHandler.update(getContext(), builder, mEmojiconSize, mEmojiconTextSize, mTextStart, mTextLength, mUseSystemDefault, mEmojiconSize == mEmojiconTextSize);
        // Calling the superclass directly means the processed, ellipsized text is not passed
        // through the handler a second time.
        super.setText(
                TextUtils.ellipsize(builder, getPaint(), width, getEllipsize()),
                TextView.BufferType.SPANNABLE);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        // Applies only on the next setText call.
        this.mUseSystemDefault = useSystemDefault;
    }

}
