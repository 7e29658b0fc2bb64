package com.drarezo.me;

import static org.junit.Assert.assertEquals;

import com.branoro.activity.McBaseActivityTest;
import com.drarezo.me.activity.AppBytesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 21: the traffic screen shows the app's mobile and Wi-Fi traffic (none counted here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McBaseActivityTest.TestApp.class)
public class AppBytesTest {

    @Test
    public void screenShowsMobileAndWifiTraffic() {
        AppBytesActivity screen = Robolectric.buildActivity(AppBytesActivity.class).setup().get();
        assertEquals("应用累计消耗流量:\n移动流量:0.00B\nWifi流量:0.00B\n", screen.content.getText().toString());
    }
}
