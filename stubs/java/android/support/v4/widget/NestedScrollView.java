// Stand-in for the Android support library's NestedScrollView (the support library is not served; SmartRefreshLayout 2.x is
// built on it, where apps use it through the jetifier): the AndroidX class it became, under the old name.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
