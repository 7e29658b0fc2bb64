package com.drarezo.imfile.api;

/**
 * Thumbnail levels of the v5 file server: an upload asks for "tn1,tn5" (FileRequests), so a
 * picture has the small thumbnail level 1, the preview level 5, and level 0, the file itself.
 */
public final class ThumLevel {
    public static final int ORIGINAL = 0;
    public static final int SMALL = 1;
    public static final int PREVIEW = 5;

    private ThumLevel() {
    }

    /**
     * The highest level the server makes that is not above the given one (ORIGINAL below
     * SMALL): the level to fall back to when a download at a higher level failed.
     */
    public static int getSecondaryLevel(int level) {
        if (level >= PREVIEW) {
            return PREVIEW;
        }
        if (level >= SMALL) {
            return SMALL;
        }
        return ORIGINAL;
    }
}
