/*
 * Animates a view's rotation from one angle to another with an accelerate-then-decelerate curve,
 * using 200 ms when no duration is given.
 */
package com.drarezo.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class RotateUtil {

    public static final int DEFAULT_DURATION = 200;

    public static void rotate(View view, float from, float to) {
        rotate(view, from, to, DEFAULT_DURATION);
    }

    public static void rotate(View view, float from, float to, int duration) {

        // Targets the view's rotation property, measured in degrees.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration).start();
    }
}
