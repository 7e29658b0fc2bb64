// Stands in for PatternLockView's ResourceUtils (not served).
package com.andrognito.patternlockview.utils;

import android.content.Context;

public class ResourceUtils {
    /** The dimension resource in pixels. */
    public static float getDimensionInPx(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }
}
