package com.drarezo.session.widget.pagermanager;

/**
 * Settings shared by every paged grid: how fast a page snaps into place.
 */
public class PagerConfig {
    private static float sMillisecondsPreInch = 60f;

    public static float getMillisecondsPreInch() {
        return sMillisecondsPreInch;
    }

    public static void setMillisecondsPreInch(float millisecondsPreInch) {
        sMillisecondsPreInch = millisecondsPreInch;
    }
}
