/*
 * Detects the soft keyboard opening and closing by watching global layout of an activity root
 * view. It compares the root height with the visible window frame. Registered listeners receive
 * the estimated keyboard height on open and a call on close, and isSoftKeyboardOpened stops each
 * change firing twice. The four-argument addSoftKeyboardStateListener installs a listener that
 * slides every child of the login form's parent up by the input layout's top and back on close.
 * zoomIn and zoomOut are standalone helpers that shrink and lift a view, then restore it.
 */
package com.drarezo.start.bean;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 键盘弹起关闭的那个
 */
public class LoginPageHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View activityRootView;
    public boolean isSoftKeyboardOpened;
    public int lastSoftKeyboardHeightInPx;
    public final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    /**
     * Stays -1 when the status_bar_height dimen isn't found. In that case, a non-fullscreen open
     * reports heightDiff + 1.
     */
    public int statusBarHeight = -1;


    // In case you need to know the default state of the keyboard just initialize the LoginPageHelper
    // with the extra parameter : isSoftKeyboardOpened
    public LoginPageHelper(View activityRootView, boolean isSoftKeyboardOpened) {
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        // Registers at construction, so detection starts as soon as the helper exists.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Looks up the platform's status bar height resource by name, since it has no public
        // constant.
        int resourceId = activityRootView.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activityRootView.getContext().getResources().getDimensionPixelSize(resourceId);
        }
    }

    // Assume that the default state of the keyboard is "closed" when the LoginPageHelper is initialized
    public LoginPageHelper(View activityRootView) {
        this(activityRootView, false);
    }


    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    public int getLastSoftKeyboardHeightInPx() {
        return lastSoftKeyboardHeightInPx;
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    public void setIsSoftKeyboardOpened(boolean isSoftKeyboardOpened) {
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
    }

    @Override
    public void onGlobalLayout() {
        // Example: root 2000 and visible 1100 give a diff of 900, more than 500, so the state
        // becomes opened. When not fullscreen, 900 minus a 60 px status bar reports 840. Later,
        // visible 1940 gives a diff of 60, less than 500, so the state becomes closed. A diff of
        // exactly 500 changes nothing.
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int heightDiff =
                activityRootView.getRootView().getHeight() - (r.bottom - r.top);

        if (!isSoftKeyboardOpened && heightDiff > (activityRootView.getRootView().getHeight() / 4)) {
            // if more than a quarter of the root height, its probably a keyboard...
            isSoftKeyboardOpened = true;
            // Outside fullscreen the status bar also shrinks the visible frame, so its height is
            // taken off. Contexts that are not Activities report the raw difference.
            if (activityRootView.getContext() instanceof Activity) {
                boolean full = isFullScreen((Activity) activityRootView.getContext());
                if (!full) {
                    notifyOnSoftKeyboardOpened(heightDiff - statusBarHeight);
                } else {
                    notifyOnSoftKeyboardOpened(heightDiff);
                }

            } else {
                notifyOnSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < (activityRootView.getRootView().getHeight() / 4)) {
            isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardClosed();
        }
    }

    //判断是否是全屏模式
    public boolean isFullScreen(Activity activity) {
        // True only when the FLAG_FULLSCREEN bit is set in the window's layout flags.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * The height is saved before listeners run, so getLastSoftKeyboardHeightInPx already returns
     * the new value inside the callbacks. Null entries are skipped.
     */
    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    private void notifyOnSoftKeyboardClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public static final float SCALE = 0.8F;

    public static final int DURATION = 200;

    /**
     * Scales the view to 80% about its bottom-centre pivot while moving it up by dist, with all
     * three animations running together for 200 ms.
     */
    public static void zoomIn(final View view, float dist) {
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();

        ObjectAnimator mAnimatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, SCALE);
        ObjectAnimator mAnimatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, SCALE);
        ObjectAnimator mAnimatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -dist);
        mAnimatorSet.play(mAnimatorTranslateY).with(mAnimatorScaleX);
        mAnimatorSet.play(mAnimatorTranslateY).with(mAnimatorScaleY);
        mAnimatorSet.setDuration(DURATION);
        mAnimatorSet.start();
    }

    /**
     * Does nothing when translationY is 0, meaning the view is not lifted. Otherwise it animates
     * from the current translation back to 0 and from SCALE back to full size.
     */
    public static void zoomOut(final View view) {
        if (view.getTranslationY() == 0) return;
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();

        ObjectAnimator mAnimatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", SCALE, 1.0f);
        ObjectAnimator mAnimatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", SCALE, 1.0f);
        ObjectAnimator mAnimatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0f);
        mAnimatorSet.play(mAnimatorTranslateY).with(mAnimatorScaleX);
        mAnimatorSet.play(mAnimatorTranslateY).with(mAnimatorScaleY);
        mAnimatorSet.setDuration(DURATION);
        mAnimatorSet.start();
    }

    /**
     * On open, every sibling moves up by inputLayout's top, which brings the input block to the
     * top of its parent; on close, they return to 0. The keyboard height is not used.
     * inputLayout's parent must be a ViewGroup.
     */
    public void addSoftKeyboardStateListener(Context context, LinearLayout inputLayout, RelativeLayout rightLayout, Button loginButton) {
        addSoftKeyboardStateListener(new SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardClosed() {
                ViewGroup loginLayout = (ViewGroup) inputLayout.getParent();
                for (int i = 0; i < loginLayout.getChildCount(); i++) {
                    View loginView = loginLayout.getChildAt(i);
                    loginView.animate().translationY(0).setDuration(200).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
            }

            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                int top = inputLayout.getTop();
                ViewGroup loginLayout = (ViewGroup) inputLayout.getParent();
                for (int i = 0; i < loginLayout.getChildCount(); i++) {
                    View loginView = loginLayout.getChildAt(i);
                    loginView.animate().translationY(-top).setDuration(200).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
            }
        });
    }

}
