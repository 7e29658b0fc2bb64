package com.drarezo.widget.kpswitch.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.drarezo.widget.kpswitch.widget.KPSwitchPanelFrameLayout;

/**
 * Opens and closes the soft keyboard, and tells a panel (and a listener) when the keyboard of a
 * screen opens or closes, judged by how much of the window the keyboard covers.
 */
public class KeyboardUtil {

    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    public static ViewTreeObserver.OnGlobalLayoutListener attach(Activity activity, KPSwitchPanelFrameLayout panel,
                                                                   OnKeyboardShowingListener listener) {
        View content = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean lastShowing;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int screenHeight = content.getRootView().getHeight();
                int covered = screenHeight - visible.bottom;
                // More than a sixth of the screen covered at the bottom counts as the keyboard.
                boolean showing = screenHeight > 0 && covered > screenHeight / 6;
                if (showing != lastShowing) {
                    lastShowing = showing;
                    if (panel != null) {
                        panel.onKeyboardShowing(showing, covered);
                    }
                    if (listener != null) {
                        listener.onKeyboardShowing(showing);
                    }
                }
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }
}
