package com.drarezo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import org.robolectric.RuntimeEnvironment;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.lifecycle.McAppCallbacks;
import com.drarezo.util.ProcessMemoryCache;

/**
 * The application learns from McLifecycleProvider when the app comes to the foreground and goes to
 * the background, and tells the registered callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationTest.TestApp.class)
public class BaseApplicationTest {

    public static class TestApp extends BaseApplication {
        @Override
        public Bundle getBundle() {
            return null;
        }

        @Override
        public void reportException(Throwable throwable) {
        }
    }

    @Test
    public void foregroundAndBackgroundReachRegisteredCallbacks() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        List<String> calls = new ArrayList<>();
        app.registerMcAppCallbacks(new McAppCallbacks() {
            @Override
            public void onAppForeground(@NonNull String mapViewName, long timestamp) {
                calls.add("foreground " + mapViewName);
            }

            @Override
            public void onAppBackground(long timestampInSeconds) {
                calls.add("background");
            }

            @Override
            public void onAppStartup() {
                calls.add("startup");
            }
        });

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start();
        assertFalse(app.isAppBackground());
        controller.stop();
        assertTrue(app.isAppBackground());

        assertEquals(3, calls.size());
        assertEquals("startup", calls.get(0));
        assertTrue(calls.get(1), calls.get(1).startsWith("foreground "));
        assertEquals("background", calls.get(2));
    }

    @Test
    public void valuesSharedThroughTheProviderAreReadBack() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        ProcessMemoryCache.Companion.getInstance().putInt(app, "appStatus", 1);
        assertEquals(1, ProcessMemoryCache.Companion.getInstance().getInt(app, "appStatus", -1));
    }
}
