package com.branoro.widget.guideview;

import android.app.Activity;
import android.view.View;

import androidx.annotation.LayoutRes;

import app.ui.guide.GuideHelper;

/**
 * Shows a one-layout guide next to a view; the work is {@link GuideHelper#showInternal}'s.
 */
public class GuideUiHelper {

    public static void showGuideView(View view, @LayoutRes int layoutRes, Activity activity, int x, int y,
                                     int fitPosition, int anchor, GuideBuilder.OnVisibilityChangedListener listener) {
        GuideHelper.showInternal(view, layoutRes, activity, x, y, fitPosition, anchor, listener);
    }
}
