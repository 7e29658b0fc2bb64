// Stand-in for the old support library's GravityCompat, which the served swipelayout 1.2.0 calls:
// the same call on androidx.
package android.support.v4.view;

public class GravityCompat {
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection);
    }
}
