package com.drarezo.widget;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Moves the bars of a tabbed page out of the way while the user reads, and back: the tab bar slides
 * up (the tag title taking its place) and the bottom navigation slides down.
 */
public class TabAnimator {
    private static final long DURATION = 250;

    public static void hideTop(RelativeLayout tabBar, LinearLayout tagTitle, TextView title, Activity activity) {
        tabBar.animate().translationY(-tabBar.getHeight()).setDuration(DURATION)
                .withEndAction(() -> tabBar.setVisibility(View.GONE)).start();
        tagTitle.setVisibility(View.VISIBLE);
        tagTitle.setAlpha(0f);
        tagTitle.animate().alpha(1f).setDuration(DURATION).start();
        title.setVisibility(View.VISIBLE);
    }

    public static void showTop(RelativeLayout tabBar, LinearLayout tagTitle, Activity activity) {
        tabBar.setVisibility(View.VISIBLE);
        tabBar.animate().translationY(0).setDuration(DURATION).start();
        tagTitle.animate().alpha(0f).setDuration(DURATION)
                .withEndAction(() -> tagTitle.setVisibility(View.GONE)).start();
    }

    public static void hideBottom(View bottomBar) {
        if (bottomBar != null) {
            bottomBar.animate().translationY(bottomBar.getHeight()).setDuration(DURATION).start();
        }
    }

    public static void showBottom(View bottomBar) {
        if (bottomBar != null) {
            bottomBar.animate().translationY(0).setDuration(DURATION).start();
        }
    }
}
