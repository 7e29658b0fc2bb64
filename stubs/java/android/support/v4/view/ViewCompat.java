// Stand-in for the Android support library's ViewCompat (the support library is not served; SmartRefreshLayout 2.x is
// built on it, where apps use it through the jetifier): the AndroidX class it became, under the old name.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
