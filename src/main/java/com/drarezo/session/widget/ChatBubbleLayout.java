package com.drarezo.session.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a bubble's content sits in (the workplace's banner card holds its banner in one).
 */
public class ChatBubbleLayout extends FrameLayout {

    /**
     * A bubble without its shape (a sticker shows on the plain background).
     */
    public void setDisableShape(boolean disable) {
        if (disable) {
            setBackground(null);
        }
    }

    /**
     * The bubble's frame drawn over its content (a burn-after-read text shows another one).
     */
    public void setForegroundResource(int resId) {
        setForeground(androidx.core.content.ContextCompat.getDrawable(getContext(), resId));
    }

    public ChatBubbleLayout(Context context) {
        super(context);
    }

    public ChatBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
