package com.drarezo.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarezo.ui.R;
import com.drarezo.widget.McLinkMovementMethod;

/**
 * A TextView that turns web addresses, mail addresses and phone numbers in its text into links
 * (as chosen by {@link #setAutoLinkMaskCompat}), draws every link in the link colour without an
 * underline, and hands link taps to {@link McLinkMovementMethod}.
 */
public class McLinkTextView extends AppCompatTextView {
    public static final int AUTO_LINK_MASK_REQUIRED = Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS;

    private int autoLinkMask = AUTO_LINK_MASK_REQUIRED;
    private int linkColor;
    private CharSequence originText;
    private boolean needForceEventToParent;

    public McLinkTextView(Context context) {
        this(context, null);
    }

    public McLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.McLinkTextView);
        linkColor = a.getColor(R.styleable.McLinkTextView_McLinkTextColor, getLinkTextColors() == null
                ? Color.BLUE : getLinkTextColors().getDefaultColor());
        a.recycle();
        setMovementMethod(McLinkMovementMethod.getInstance());
        setText(getText());
    }

    public void setLinkColor(int color) {
        linkColor = color;
        setText(originText);
    }

    public void setAutoLinkMaskCompat(int mask) {
        autoLinkMask = mask;
        setText(originText);
    }

    /**
     * When set, a touch that is not on a link is left to the parent (the view does not take it).
     */
    public void setNeedForceEventToParent(boolean need) {
        needForceEventToParent = need;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (needForceEventToParent && getText() instanceof Spanned) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            if (((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class).length == 0) {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originText = text;
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        if (autoLinkMask != 0) {
            Linkify.addLinks(spannable, autoLinkMask);
        }
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new ColoredUrlSpan(span.getURL(), linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    /** A link drawn in one colour, not underlined. */
    private static class ColoredUrlSpan extends URLSpan {
        private final int color;

        ColoredUrlSpan(String url, int color) {
            super(url);
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
