package com.branoro.widget.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.zendetro.izijin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The banner the workplace shows: one dot per page, it turns to the next page after its interval,
 * and a tap hands the shown page's item to the click listener.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerViewOneTest {

    @Test
    public void bannerTurnsByItselfAndTapReportsShownItem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerViewOne banner = new BannerViewOne(activity, null);
        LinearLayout dots = new LinearLayout(activity);
        banner.initial(10000);
        banner.setOvalLayout(dots, R.layout.view_banner_item, R.id.banner_item_v,
                R.drawable.banner_focused_bg, R.drawable.banner_normal_bg);
        List<BannerViewOneAdapter.BannerItem> items = new ArrayList<>();
        for (String link : new String[]{"a", "b", "c"}) {
            BannerViewOneAdapter.BannerItem item = new BannerViewOneAdapter.BannerItem();
            item.linkUrl = link;
            items.add(item);
        }
        List<Object> tapped = new ArrayList<>();
        banner.setMyOnClickListener(v -> tapped.add(v.getTag()));
        activity.setContentView(banner);
        new BannerViewOneAdapter(items).attach(banner);
        assertEquals(3, dots.getChildCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(1, banner.getCurrentItem());

        long t = SystemClock.uptimeMillis();
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        assertEquals("b", ((BannerViewOneAdapter.BannerItem) tapped.get(0)).linkUrl);
    }

    @Test
    public void fewerItemsWhileOnALaterPageKeepTheDotsInStep() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerViewOne banner = new BannerViewOne(activity, null);
        LinearLayout dots = new LinearLayout(activity);
        banner.setOvalLayout(dots, R.layout.view_banner_item, R.id.banner_item_v,
                R.drawable.banner_focused_bg, R.drawable.banner_normal_bg);
        List<BannerViewOneAdapter.BannerItem> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            items.add(new BannerViewOneAdapter.BannerItem());
        }
        activity.setContentView(banner);
        BannerViewOneAdapter adapter = new BannerViewOneAdapter(items);
        adapter.attach(banner);
        banner.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();

        // the ads now number two while the third page shows: the pager falls back to the second
        // page, and its dot is the one marked
        adapter.setDataList(new ArrayList<>(items.subList(0, 2)));
        assertEquals(1, banner.getCurrentItem());
        assertEquals(R.drawable.banner_focused_bg, shadowOf(dots.getChildAt(1).findViewById(R.id.banner_item_v)
                .getBackground()).getCreatedFromResId());
    }
}
