package com.drarezo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.annotation.NonNull;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.lifecycle.McAppCallbacks;
import com.branoro.AppTestBase;
import com.drarezo.util.ProcessMemoryCache;

/**
 * The application learns from McLifecycleProvider when the app comes to the foreground and goes to
 * the background, and tells the registered callbacks.
 */
public class BaseApplicationTest extends AppTestBase {
    @Test
    public void foregroundAndBackgroundReachRegisteredCallbacks() {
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
        ProcessMemoryCache.Companion.getInstance().putInt(app, "appStatus", 1);
        assertEquals(1, ProcessMemoryCache.Companion.getInstance().getInt(app, "appStatus", -1));
    }
}
