// Stand-in for the Android support library's CoordinatorLayout (the support library is not served; SmartRefreshLayout 2.x is
// built on it, where apps use it through the jetifier): the AndroidX class it became, under the old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
