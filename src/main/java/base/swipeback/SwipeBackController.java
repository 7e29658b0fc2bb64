/*
 * Holds one activity's swipe-to-close setup. init makes the window transparent and builds a
 * full-size SwipeBackLayout and a PageAnimator, and most other methods forward settings to those
 * two objects and return this for chaining. The layout is attached to the activity whenever
 * enableGesture or translucent is set, and removed otherwise. init must run before any method that
 * touches swipeLayout or pageAnimator, because both stay null until then.
 */
package base.swipeback;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.drarezo.base.swipebackhelper.SwipeBackLayout;

public class SwipeBackController {
    /**
     * Starts true, so the first attachment refresh after init attaches the layout.
     */
    public boolean enableGesture = true;
    /**
     * When set, it keeps the layout attached even with gestures off and lets resetPosition move
     * it.
     */
    public boolean translucent = false;

    public Activity activity;
    public PageAnimator pageAnimator;
    public SwipeBackLayout swipeLayout;

    public SwipeBackController(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackLayout getSwipeLayout() {
        return swipeLayout;
    }

    public boolean isSliding() {
        return swipeLayout.isSliding();
    }

    public void init() {
        //配置透明背景
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both the window background and the decor view are cleared, so what lies behind the page
        // can show through.
        activity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        swipeLayout = new SwipeBackLayout(activity);
        // -1 by -1 is MATCH_PARENT in both directions.
        swipeLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        pageAnimator = new PageAnimator(this);
    }

    public void refreshAttachment() {
        updateAttachment();
    }

    public void resetPosition() {
        // Only translucent pages are moved back to x = 0, and only when they are off it.
        if (translucent && swipeLayout.getX() != 0) {
            swipeLayout.setX(0);
        }
    }

    private void updateAttachment() {
        if (enableGesture || translucent) {
            swipeLayout.attachToActivity(activity);
        } else {
            swipeLayout.removeFromActivity(activity);
        }
    }

    /**
     * 设置滑动监听器，可以设置多个
     */
    public SwipeBackController addListener(SwipeListener listener) {
        swipeLayout.addSwipeListener(listener);
        return this;
    }

    public SwipeBackController removeListener(SwipeListener listener) {
        swipeLayout.removeSwipeListener(listener);
        return this;
    }

    public void resetContentPosition() {
        swipeLayout.resetContentViewPosition();
    }

    public void scrollToFinish() {
        swipeLayout.scrollToFinishActivity();
    }

    /**
     * 设置滑动阈值
     */
    public SwipeBackController setScrollThreshold(float scrollThreshold) {
        swipeLayout.setScrollThreshold(scrollThreshold);
        return this;
    }

    public SwipeBackController setDisallowIntercept(boolean disallowIntercept) {
        swipeLayout.setDisallowInterceptTouchEvent(disallowIntercept);
        return this;
    }

    /**
     * @param isTranslucent 设置透明背景
     */
    public SwipeBackController setPageTranslucent(boolean isTranslucent) {
        swipeLayout.setPageTranslucent(isTranslucent);
        return this;
    }

    /**
     * @param color 设置阴影颜色
     */
    public SwipeBackController setScrimColor(int color) {
        swipeLayout.setScrimColor(color);
        return this;
    }

    /**
     * @param enableGesture 是否允许滑动关闭页面
     */
    public SwipeBackController setEnableGesture(boolean enableGesture) {
        // The flag is stored before updateAttachment so that the new value decides whether the
        // layout is attached.
        this.enableGesture = enableGesture;
        swipeLayout.setEnableGesture(enableGesture);
        updateAttachment();
        return this;
    }

    /**
     * 边缘滑动触及范围
     */
    public SwipeBackController setEdgeSize(int size) {
        swipeLayout.setEdgeSize(size);
        return this;
    }

    /**
     * 边缘滑动触及范围的比例
     */
    public SwipeBackController setEdgeSizePercent(float percent) {
        swipeLayout.setEdgeSizePercent(percent);
        return this;
    }

    /**
     * 设置页面为半透明
     */
    @TargetApi(11)
    public SwipeBackController setTranslucent(boolean translucent) {
        // Does not rerun updateAttachment, so the attachment follows the new flag only after
        // refreshAttachment or setEnableGesture.
        this.translucent = translucent;
        pageAnimator.setTranslucent(translucent);
        return this;
    }

    /**
     * 前一页的滑动速度
     */
    public SwipeBackController setAnimationSpeed(int pageAnimationSpeed) {
        pageAnimator.setAnimationSpeed(pageAnimationSpeed);
        return this;
    }

    public SwipeBackController setSensitivity(float sensitivity) {
        swipeLayout.setSensitivity(activity, sensitivity);
        return this;
    }

}
