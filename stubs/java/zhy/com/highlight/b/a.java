// Stands in for the HighLight library's position callback (not served) under its shrunk name:
// the caller sets where the tip goes beside the highlighted view's rectangle.
package zhy.com.highlight.b;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public interface a {
    void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.c marginInfo);
}
