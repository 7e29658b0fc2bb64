// Stands in for PatternLockView's ResourceUtils (not served) under the shrunk name the app calls.
package d.c.a.b;

import android.content.Context;

public class c_2 {
    /** The dimension resource in pixels (ResourceUtils.getDimensionInPx). */
    public static float b(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }
}
