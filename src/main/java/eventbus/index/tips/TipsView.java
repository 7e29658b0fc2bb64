package eventbus.index.tips;

/**
 * A view that shows or hides its tips bar.
 */
public interface TipsView {
    void showTips(boolean isShow);
}
