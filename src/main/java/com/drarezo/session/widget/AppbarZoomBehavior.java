/*
 * Lets the user stretch the app bar's header image, the child tagged "zoomView", by pulling down,
 * either through nested scrolling from the scrolling content or by touching the app bar itself.
 * Pull distance builds up in mTotalDy, capped at 500 px, and maps to a scale from 1 to 2; the app
 * bar's bottom is pushed down by half the image's extra height so the enlarged image stays fully
 * shown. When the gesture or nested scroll ends, recovery either animates or snaps the scale back
 * to 1 and the bottom back to the stored height. Every bottom change is passed to the optional
 * BottomChangeListener.
 */
package com.drarezo.session.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppbarZoomBehavior extends AppBarLayout.Behavior {

    /**
     * Pull distance at which the image reaches its largest scale of 2.
     */
    public static final float MAX_ZOOM_HEIGHT = 500f;
    public ImageView mImageView;
    public int mAppbarHeight;
    /**
     * Accumulated downward pull in pixels, between 0 and MAX_ZOOM_HEIGHT; above 0 means the header
     * is stretched.
     */
    public float mTotalDy;
    /**
     * Bottom applied by the last zoom step, used as the start point of the animated recovery.
     */
    public int mLastBottom;
    public float mScaleValue;
    public int mImageViewHeight;
    /**
     * Set true at each nested scroll start and false after a fling with velocityY above 100, which
     * makes recovery snap instead of animate.
     */
    public boolean isAnimate;
    public ValueAnimator valueAnimator;
    public float ablY;
    public BottomChangeListener bottomChangeListener;

    public AppbarZoomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(final AppBarLayout appBarLayout) {
        appBarLayout.setClipChildren(false);
        mAppbarHeight = appBarLayout.getHeight();
        mImageView = (ImageView) appBarLayout.findViewWithTag("zoomView");
        if (mImageView != null) {
            mImageViewHeight = mImageView.getHeight();
        }
        appBarLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ablY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Positive when the finger has moved down since ACTION_DOWN.
                    float offsetY = (event.getRawY() - ablY);
                    //超过阈值才开始缩放
                    if (offsetY > 50 && mImageView != null) {
                        // Resetting first makes the zoom follow the total offset since the press
                        // instead of adding up every move, e.g. moves at 80 then 120 give mTotalDy
                        // 80 then 120, not 200.
                        mTotalDy = 0;
                        zoomHeaderImageView(appBarLayout, (int) -offsetY);
                        return true;
                    } else {
                        return false;
                    }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    ablY = 0;
                    recovery(appBarLayout);
                    break;
            }
            return false;
        });
    }

    private void recovery(AppBarLayout appBarLayout) {
        // Only a stretched header needs restoring.
        if (mTotalDy > 0) {
            mTotalDy = 0;
            if (isAnimate) {
                valueAnimator = ValueAnimator.ofFloat(mScaleValue, 1.0f).setDuration(200);
                valueAnimator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    mImageView.setScaleX(value);
                    mImageView.setScaleY(value);
                    // The bottom moves from mLastBottom to the stored height with the animation
                    // fraction, e.g. 700 to 600 at fraction 0.5 gives 650.
                    setAppBarLayoutBottom(appBarLayout, (int) (mLastBottom - (mLastBottom - mAppbarHeight) * animation.getAnimatedFraction()));
                });
                valueAnimator.start();
            } else {
                mImageView.setScaleX(1);
                mImageView.setScaleY(1);
                setAppBarLayoutBottom(appBarLayout, mAppbarHeight);
            }
        }
    }

    private void setAppBarLayoutBottom(AppBarLayout appBarLayout, int value) {
        // Moves the bottom edge directly without a new layout pass.
        appBarLayout.setBottom(value);
        if (bottomChangeListener != null) {
            bottomChangeListener.change(appBarLayout, value);
        }
    }

    /**
     * Example: dy of -200 adds 200 to mTotalDy, giving scale 200/500 + 1 = 1.4; with an image 400
     * high the scaled image grows 160, half of it below, so the bottom moves to the app bar height
     * plus 80.
     */
    private void zoomHeaderImageView(AppBarLayout appBarLayout, int dy) {
        //dy大于0表示向上滑，小于0表示向下滑
        mTotalDy += -dy;
        //设置图片拉伸的最大值
        mTotalDy = Math.min(mTotalDy, MAX_ZOOM_HEIGHT);
        //当滑动距离比最大值小时，进行图片放大
        mScaleValue = Math.max(1f, mTotalDy / MAX_ZOOM_HEIGHT + 1f);
        mImageView.setScaleX(mScaleValue);
        mImageView.setScaleY(mScaleValue);
        //保证图片下边框的位置不变
        mLastBottom = mAppbarHeight + (int) (((mImageViewHeight / 2f) * (mScaleValue - 1)));
        setAppBarLayoutBottom(appBarLayout, mLastBottom);
    }

    public int getAppbarHeight() {
        return mAppbarHeight;
    }

    public BottomChangeListener getBottomChangeListener() {
        return bottomChangeListener;
    }

    public void setBottomChangeListener(BottomChangeListener bottomChangeListener) {
        this.bottomChangeListener = bottomChangeListener;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        // The base layout runs first so the heights read in init are the laid-out ones.
        boolean handler = super.onLayoutChild(parent, child, layoutDirection);
        //初始化必要的属性
        init(child);
        return handler;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        if (velocityY > 100) {
            isAnimate = false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Accepts every nested scroll, whatever its axes, so the pre-scroll hook below sees all of
        // them.
        isAnimate = true;
        return true;
    }

    /**
     * A touch-driven downward scroll with the bar at full height stretches the image; a
     * touch-driven upward scroll while stretched shrinks it; anything else uses the default
     * collapse, unless the recovery animation is running.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        //根据滑动距离y轴dy,实时改变头图的缩放大小，type==0表示手势触摸，type==1表示惯性滑动
        if (mImageView != null && child.getBottom() >= mAppbarHeight && dy < 0 && type == 0) {
            zoomHeaderImageView(child, dy);
        } else if (mImageView != null && child.getBottom() > mAppbarHeight && dy > 0 && type == 0) {
            // Consuming all of dy stops the scrolling content from moving while the image shrinks
            // back.
            consumed[1] = dy;
            zoomHeaderImageView(child, dy);
        } else if (valueAnimator == null || !valueAnimator.isRunning()) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        // Restores the header before the base class finishes the nested scroll.
        recovery(child);
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    public interface BottomChangeListener {
        void change(AppBarLayout appBarLayout, int bottom);
    }
}
