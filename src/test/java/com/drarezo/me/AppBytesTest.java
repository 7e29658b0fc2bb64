package com.drarezo.me;

import static org.junit.Assert.assertEquals;

import com.branoro.AppTestBase;
import com.drarezo.me.activity.AppBytesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The traffic screen shows the app's mobile and Wi-Fi traffic (none counted here).
 */
public class AppBytesTest extends AppTestBase {

    @Test
    public void screenShowsMobileAndWifiTraffic() {
        AppBytesActivity screen = Robolectric.buildActivity(AppBytesActivity.class).setup().get();
        assertEquals("应用累计消耗流量:\n移动流量:0.00B\nWifi流量:0.00B\n", screen.content.getText().toString());
    }
}
