package com.drarezo.widget.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The panel under a chat's input bar that shares its place with the soft keyboard: while the
 * keyboard shows, the panel is hidden and takes the keyboard's height, so opening a panel from the
 * keyboard (or back) does not make the screen jump.
 */
public class KPSwitchPanelFrameLayout extends FrameLayout {
    private boolean keyboardShowing;
    private int keyboardHeight;

    public KPSwitchPanelFrameLayout(Context context) {
        super(context);
    }

    public KPSwitchPanelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    /** Whether a panel (not the keyboard) is open. */
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /** Told by KeyboardUtil when the keyboard opens or closes, with its height when open. */
    public void onKeyboardShowing(boolean showing, int height) {
        keyboardShowing = showing;
        if (showing) {
            if (height > 0 && height != keyboardHeight) {
                keyboardHeight = height;
                getLayoutParams().height = height;
                requestLayout();
            }
            setVisibility(View.GONE);
        }
    }
}
