package com.drarezo.base.swipebackhelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.drarezo.base.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import base.swipeback.SwipeListener;

/**
 * Wraps an activity's content: dragging from the left edge slides the content right, and once the
 * drag passes the threshold (or is flung) the page slides out and the activity finishes. Listeners
 * hear the drag fraction, the edge touch and the close.
 */
public class SwipeBackLayout extends FrameLayout {

    private static final float DEFAULT_SCROLL_THRESHOLD = 0.3f;
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new CopyOnWriteArrayList<>();
    private Activity activity;
    private View contentView;
    private float scrollThreshold = DEFAULT_SCROLL_THRESHOLD;
    private boolean enableGesture = true;
    private boolean disallowIntercept = false;
    private boolean pageTranslucent = false;
    private int scrimColor = DEFAULT_SCRIM_COLOR;
    private float scrollPercent;
    private int contentLeft;
    private boolean finishing;
    /** Moves a settling page on, frame by frame, also where nothing is being drawn. */
    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(SwipeBackLayout.this, this);
            }
        }
    };

    public SwipeBackLayout(@NonNull Context context) {
        super(context);
        setId(R.id.swipe_back_layout);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        float density = getResources().getDisplayMetrics().density;
        dragHelper.setMinVelocity(400 * density);
    }

    /**
     * Moves the activity's content from the decor view into this layout.
     */
    public void attachToActivity(Activity activity) {
        if (getParent() != null) {
            return;
        }
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (decorChild == null) {
            return;
        }
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    /**
     * Puts the content back into the decor view and takes this layout out.
     */
    public void removeFromActivity(Activity activity) {
        if (getParent() == null || contentView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.removeView(this);
        removeView(contentView);
        decor.addView(contentView);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public boolean isSliding() {
        return dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE || contentLeft != 0;
    }

    public void resetContentViewPosition() {
        if (contentView != null) {
            contentView.offsetLeftAndRight(-contentLeft);
            contentLeft = 0;
            scrollPercent = 0;
            invalidate();
        }
    }

    /**
     * Slides the page out to the right; the activity finishes when it is gone.
     */
    public void scrollToFinishActivity() {
        if (contentView == null) {
            finishActivity();
            return;
        }
        finishing = true;
        if (dragHelper.smoothSlideViewTo(contentView, getWidth(), 0)) {
            ViewCompat.postOnAnimation(this, settleTask);
        } else {
            finishActivity();
        }
    }

    private void finishActivity() {
        for (SwipeListener listener : listeners) {
            listener.onScrollToClose();
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    public void setScrollThreshold(float threshold) {
        if (threshold >= 1.0f || threshold <= 0) {
            throw new IllegalArgumentException("Threshold value should be between 0 and 1.0");
        }
        scrollThreshold = threshold;
    }

    public void setDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    public void setPageTranslucent(boolean translucent) {
        pageTranslucent = translucent;
    }

    public boolean isPageTranslucent() {
        return pageTranslucent;
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setEdgeSize(int size) {
        try {
            java.lang.reflect.Field field = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            field.setAccessible(true);
            field.setInt(dragHelper, size);
        } catch (Exception ignore) {
            // the helper keeps its own edge size
        }
    }

    public void setEdgeSizePercent(float percent) {
        setEdgeSize((int) (getResources().getDisplayMetrics().widthPixels * percent));
    }

    public void setSensitivity(Context context, float sensitivity) {
        float s = Math.max(0f, Math.min(1.0f, sensitivity));
        try {
            java.lang.reflect.Field field = ViewDragHelper.class.getDeclaredField("mTouchSlop");
            field.setAccessible(true);
            int slop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
            field.setInt(dragHelper, (int) (slop * (1 / s)));
        } catch (Exception ignore) {
            // the helper keeps its own slop
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture || disallowIntercept) {
            return super.onInterceptTouchEvent(event);
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return super.onTouchEvent(event);
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception ignore) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        if (child == contentView && contentLeft > 0 && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            int baseAlpha = (scrimColor & 0xff000000) >>> 24;
            int alpha = (int) (baseAlpha * (1 - scrollPercent));
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(alpha << 24 | (scrimColor & 0xffffff));
            canvas.restore();
        }
        return ret;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        private boolean edgeTouched;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            boolean edge = dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            if (edge && !edgeTouched) {
                for (SwipeListener listener : listeners) {
                    listener.onEdgeTouch();
                }
            }
            edgeTouched = edge;
            return edge && child == contentView;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            scrollPercent = Math.abs((float) left / (changedView.getWidth() == 0 ? 1 : changedView.getWidth()));
            invalidate();
            for (SwipeListener listener : listeners) {
                listener.onSwipeLayoutScroll(scrollPercent, left);
            }
            if (scrollPercent >= 1 && (finishing || dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING)) {
                finishing = false;
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int left = xvel > 0 || (xvel == 0 && scrollPercent > scrollThreshold) ? width : 0;
            finishing = left > 0;
            if (dragHelper.settleCapturedViewAt(left, 0)) {
                ViewCompat.postOnAnimation(SwipeBackLayout.this, settleTask);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                edgeTouched = false;
                if (contentLeft == 0) {
                    scrollPercent = 0;
                }
            }
        }
    }
}
