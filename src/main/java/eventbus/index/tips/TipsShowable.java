package eventbus.index.tips;

/**
 * A page that shows or hides its tips bar when its host asks (e.g. while the list scrolls).
 */
public interface TipsShowable {
    void showTips(boolean isScroll);
}
