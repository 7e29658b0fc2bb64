/*
 * Callbacks for swipe-back events: edge touch, scroll progress in fraction and pixels, and close.
 */
package base.swipeback;

public interface SwipeListener {

    public void onScrollToClose();

    public void onSwipeLayoutScroll(float swipeBackFraction, int swipeBackPixels);

    public void onEdgeTouch();
}
