package app.context.media.imaging.sticker;

/**
 * Something laid over the edited image (a text or an arrow) that keeps its own colour.
 */
public interface Sticker {
    int getColor();

    void setColor(int color);
}
