// Stand-in for the Android support library's ViewPager (the support library is not served; SmartRefreshLayout 2.x is
// built on it, where apps use it through the jetifier): the AndroidX class it became, under the old name.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
