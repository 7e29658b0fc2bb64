package com.drarezo.widget.kpswitch.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;

/**
 * Switches the place under a chat's input bar between the soft keyboard and the panels opened by
 * their trigger buttons: a trigger opens its panel in place of the keyboard, a second tap on it
 * goes back to the keyboard.
 */
public class KPSwitchConflictUtil {
    private static boolean inMultiWindowMode;

    /** Told which way the switch went: true when a panel opened, false when the keyboard did. */
    public interface SwitchClickListener {
        void onClickSwitch(View v, boolean switchToPanel);
    }

    /** A panel, the button that opens it, and what else the button does when tapped. */
    public static class SubPanelAndTrigger {
        final View subPanelView;
        final View triggerView;
        final View.OnClickListener onClickListener;

        public SubPanelAndTrigger(View subPanelView, View triggerView, View.OnClickListener onClickListener) {
            this.subPanelView = subPanelView;
            this.triggerView = triggerView;
            this.onClickListener = onClickListener;
        }
    }

    public static void attach(final View panelLayout, final View focusView, final SwitchClickListener switchClickListener,
                              SubPanelAndTrigger... subPanelAndTriggers) {
        for (SubPanelAndTrigger item : subPanelAndTriggers) {
            item.triggerView.setOnClickListener(v -> {
                boolean switchToPanel;
                if (panelLayout.getVisibility() == View.VISIBLE && item.subPanelView.getVisibility() == View.VISIBLE) {
                    showKeyboard(panelLayout, focusView);
                    switchToPanel = false;
                } else {
                    for (SubPanelAndTrigger other : subPanelAndTriggers) {
                        other.subPanelView.setVisibility(other == item ? View.VISIBLE : View.GONE);
                    }
                    showPanel(panelLayout);
                    switchToPanel = true;
                }
                if (switchClickListener != null) {
                    switchClickListener.onClickSwitch(v, switchToPanel);
                }
                if (item.onClickListener != null) {
                    item.onClickListener.onClick(v);
                }
            });
        }
    }

    private static void showPanel(View panelLayout) {
        Activity activity = activityOf(panelLayout.getContext());
        if (activity != null && !inMultiWindowMode) {
            // The window keeps its size while the keyboard gives way to the panel.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        panelLayout.setVisibility(View.VISIBLE);
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            KeyboardUtil.hideKeyboard(focus);
        }
    }

    public static void showKeyboard(View panelLayout, View focusView) {
        Activity activity = activityOf(panelLayout.getContext());
        if (activity != null && !inMultiWindowMode) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        KeyboardUtil.showKeyboard(focusView);
        panelLayout.setVisibility(View.GONE);
    }

    public static void hidePanelAndKeyboard(View panelLayout) {
        Activity activity = activityOf(panelLayout.getContext());
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            KeyboardUtil.hideKeyboard(focus);
        }
        panelLayout.setVisibility(View.GONE);
    }

    /** In multi-window mode the window's soft input mode is left alone. */
    public static void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        inMultiWindowMode = isInMultiWindowMode;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
