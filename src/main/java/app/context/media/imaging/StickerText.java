package app.context.media.imaging;

/**
 * A text sticker's text and colour.
 */
public class StickerText {
    private final String text;
    private final int color;

    public StickerText(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
