package base.swipeback;

/**
 * Moves the page below along with a swipe-back drag: while the top page slides right by a
 * fraction, the previous page slides in from a third of its width to the left. Active only while
 * the page is translucent (the page below is then visible).
 */
public class PageAnimator implements SwipeListener {

    private final SwipeBackController controller;
    private int offset = 3;
    private boolean enabled = false;

    public PageAnimator(SwipeBackController controller) {
        this.controller = controller;
    }

    public void setTranslucent(boolean translucent) {
        if (translucent == enabled) {
            return;
        }
        enabled = translucent;
        if (translucent) {
            controller.addListener(this);
        } else {
            controller.removeListener(this);
        }
    }

    /**
     * The page below starts at 1/speed of its width to the left.
     */
    public void setAnimationSpeed(int speed) {
        if (speed > 0) {
            offset = speed;
        }
    }

    @Override
    public void onScrollToClose() {
        SwipeBackController previous = SwipeBackManager.getPreviousHelper(controller);
        if (previous != null && previous.getSwipeLayout() != null) {
            previous.getSwipeLayout().setX(0);
        }
    }

    @Override
    public void onSwipeLayoutScroll(float swipeBackFraction, int swipeBackPixels) {
        SwipeBackController previous = SwipeBackManager.getPreviousHelper(controller);
        if (previous != null && previous.getSwipeLayout() != null) {
            int width = previous.getSwipeLayout().getWidth();
            previous.getSwipeLayout().setX(Math.min(-width * Math.max(1 - swipeBackFraction, 0) / offset, 0));
            if (swipeBackFraction == 0) {
                previous.getSwipeLayout().setX(0);
            }
        }
    }

    @Override
    public void onEdgeTouch() {
    }
}
