package com.drarezo.muc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.CookieManager;

import com.drarezo.CookieHepler;
import com.drarezo.TokenHelper;
import com.drarezo.im.api.MIMClient;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;

import java.lang.reflect.Field;
import java.time.Duration;

import im.sync.ListenerRegistry;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;

/**
 * TokenHelper, started as the app starts it (init), logs in again on the first IM heartbeat after
 * its check interval, not before. Its clock is Robolectric's (the class is instrumented).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.drarezo.TokenHelper")
public class TokenHelperTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        Ports ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        backend.start();
        Context context = RuntimeEnvironment.getApplication();
        McPreferences.init(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = BuildConfigHelper.appKey();
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("bob", "bob-pass-2").blockingFirst();
    }

    @After
    public void stop() {
        MIMClient.clearListeners();
        backend.stop();
    }

    /** An IM heartbeat as the IM SDK hands it on when the server's arrives. */
    private static void heartbeat() {
        ListenerRegistry.getInstance().sendHeartBeat();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void heartbeatAfterTheCheckIntervalRefreshesTheToken() throws Exception {
        Field interval = TokenHelper.class.getDeclaredField("CHECK_INTERVAL_MS");
        interval.setAccessible(true);
        long period = interval.getInt(null);
        String first = MucSdk.accessToken();
        TokenHelper.INSTANCE.init();

        ShadowSystemClock.advanceBy(Duration.ofMillis(period - 1000));
        heartbeat();
        Thread.sleep(500);
        assertEquals(first, MucSdk.accessToken());

        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        heartbeat();
        long deadline = System.currentTimeMillis() + 10_000;
        while (first.equals(MucSdk.accessToken()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertNotEquals(first, MucSdk.accessToken());
    }

    @Test
    public void tokenRefreshedOnAHeartbeatResyncsTheWebCookies() throws Exception {
        Field interval = TokenHelper.class.getDeclaredField("CHECK_INTERVAL_MS");
        interval.setAccessible(true);
        String page = "https://web.corp.test/app/index.html";
        CookieHepler.syncCookie(page, CookieHepler.create(RuntimeEnvironment.getApplication()));
        String first = MucSdk.accessToken();
        assertTrue(CookieManager.getInstance().getCookie(page).contains("token=" + first));
        TokenHelper.INSTANCE.init();

        ShadowSystemClock.advanceBy(Duration.ofMillis(interval.getInt(null) + 1000L));
        heartbeat();
        long deadline = System.currentTimeMillis() + 10_000;
        while (first.equals(MucSdk.accessToken()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        String renewed = MucSdk.accessToken();
        assertNotEquals(first, renewed);
        while (!CookieManager.getInstance().getCookie(page).contains("token=" + renewed) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(CookieManager.getInstance().getCookie(page).contains("token=" + renewed));
    }
}
