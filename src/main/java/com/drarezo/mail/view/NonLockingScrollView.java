package com.drarezo.mail.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll view that still scrolls when a drag starts over a WebView descendant, while that WebView
 * keeps getting the touch stream.
 */
public class NonLockingScrollView extends NestedScrollView {
    private boolean mInCustomDrag = false;
    private final List<View> mChildrenNeedingAllTouches = new ArrayList<>();
    private boolean mSkipWebViewScroll = true;
    /**
     * Reused for every hit test to avoid allocating on each touch event.
     */
    private final Rect sHitFrame = new Rect();

    public NonLockingScrollView(Context context) {
        super(context);
    }

    public NonLockingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonLockingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Masking with 0xff drops the pointer-index bits, the same as MotionEvent.ACTION_MASK.
        boolean isActionUp = getActionMasked(ev) == MotionEvent.ACTION_UP;
        if (isActionUp && mInCustomDrag) {
            // Reset our state on Up events.
            mInCustomDrag = false;
            // Handle the event ourselves and intercept it.
            onTouchEvent(ev);
            return true;
        }

        // If we're already dragging, or the event is over a child that needs to receive all
        // touches (i.e. a WebView), track the drag ourselves without intercepting.
        if (mInCustomDrag || isEventOverChild(ev, mChildrenNeedingAllTouches)) {
            // The superclass decides whether this is a drag, but we return false so the child
            // still gets the event. We then scroll by feeding onTouchEvent directly.
            mInCustomDrag = super.onInterceptTouchEvent(ev);
            if (mInCustomDrag) {
                onTouchEvent(ev);
            }
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private int getActionMasked(MotionEvent ev) {
        return ev.getAction() & 0xff;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Existing children are replayed through the listener, because it only sees views added
        // after it is set.
        setupDelegationOfTouchAndHierarchyChangeEvents();
    }

    private void setupDelegationOfTouchAndHierarchyChangeEvents() {
        OnHierarchyChangeListener listener = new HierarchyTreeChangeListener();
        setOnHierarchyChangeListener(listener);
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            listener.onChildViewAdded(this, getChildAt(i));
        }
    }

    private boolean isEventOverChild(MotionEvent ev, List<View> children) {
        int eventIndex = ev.getActionIndex();
        // Hit rects are in scrolled content coordinates, so the scroll offset is added to the
        // touch point.
        float x = ev.getX(eventIndex) + getScrollX();
        float y = ev.getY(eventIndex) + getScrollY();

        for (View child : children) {
            if (!canViewReceivePointerEvents(child))
                continue;
            child.getHitRect(sHitFrame);
            if (sHitFrame.contains((int) x, (int) y))
                return true;
        }
        return false;
    }

    private static boolean canViewReceivePointerEvents(View view) {
        // Hidden views with a running animation still count as touch targets.
        return view.getVisibility() == View.VISIBLE || view.getAnimation() != null;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Only the first focus request from a visible MessageWebView takes this path. Later
        // requests scroll normally.
        if (mSkipWebViewScroll && (focused instanceof MessageWebView) && focused.getGlobalVisibleRect(new Rect())) {
            mSkipWebViewScroll = false;
            // First call the superclass' implementation with the child as the focused view, so that it doesn't
            // scroll to the focused view.
            super.requestChildFocus(child, child);
            // Next pass the request up the hierarchy with this scrollview as the child.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestChildFocus(this, focused);
            }
        } else {
            super.requestChildFocus(child, focused);
        }
    }

    // Implementation of a view hierarchy listener that specifically listens for WebViews.
    class HierarchyTreeChangeListener implements OnHierarchyChangeListener {

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (child instanceof WebView) {
                mChildrenNeedingAllTouches.add(child);
            } else if (child instanceof ViewGroup) {
                ViewGroup childAsViewGroup = (ViewGroup) child;
                // Listen on this ViewGroup too and go through all of its existing children.
                childAsViewGroup.setOnHierarchyChangeListener(this);
                for (int i = 0, childCount = childAsViewGroup.getChildCount(); i < childCount; i++) {
                    onChildViewAdded(childAsViewGroup, childAsViewGroup.getChildAt(i));
                }
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (child instanceof WebView) {
                mChildrenNeedingAllTouches.remove(child);
            } else if (child instanceof ViewGroup) {
                ViewGroup childAsViewGroup = (ViewGroup) child;
                // Remove every descendant from our list of views needing all touches.
                for (int i = 0, childCount = childAsViewGroup.getChildCount(); i < childCount; i++) {
                    // Descendants are removed before the listener is cleared, so no WebView stays
                    // in the list.
                    onChildViewRemoved(childAsViewGroup, childAsViewGroup.getChildAt(i));
                }
                // Clear out the listener set on the removed ViewGroup.
                childAsViewGroup.setOnHierarchyChangeListener(null);
            }
        }
    }
}
