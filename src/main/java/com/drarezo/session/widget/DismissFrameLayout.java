package com.drarezo.session.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A picture viewer's page that is dragged down to close it: the page follows the finger and
 * shrinks; let go far or fast enough it is dismissed, else it springs back.
 */
public class DismissFrameLayout extends FrameLayout {

    public interface OnDismissListener {
        /** The drag was let go short of dismissing: the page is back in place. */
        void onCancel();

        void onDismiss();

        /** How far the drag has gone, 0 (in place) to 1 (a third of the height down). */
        void onScaleProgress(float progress);
    }

    private OnDismissListener dismissListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public DismissFrameLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                // Only a downward, mostly vertical move with one finger starts the drag.
                if (ev.getPointerCount() == 1 && dy > touchSlop && dy > Math.abs(ev.getRawX() - downX) * 2) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float dx = event.getRawX() - downX;
        float dy = Math.max(0, event.getRawY() - downY);
        float progress = getHeight() == 0 ? 0 : Math.min(1, dy / (getHeight() / 3f));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setTranslationX(dx);
                setTranslationY(dy);
                float scale = 1 - progress * 0.5f;
                setScaleX(scale);
                setScaleY(scale);
                if (dismissListener != null) {
                    dismissListener.onScaleProgress(progress);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                boolean fling = velocityTracker.getYVelocity() > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity() * 4;
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && (progress >= 1 || fling)) {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                } else {
                    animate().translationX(0).translationY(0).scaleX(1).scaleY(1).start();
                    if (dismissListener != null) {
                        dismissListener.onCancel();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
