package app.context.media.imaging.widget;

/**
 * The stickers' padding round their content and the stroke of their frame, in pixels; the editor
 * sets them from the screen's density.
 */
public class StickerDimens {
    public static int padding;
    public static int strokeWidth;
}
