package com.drarezo.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.drarezo.util.McPreferences;

import app.lifecycle.ActivityLifecycleReporter;
import app.lifecycle.McAppCallbacks;
import app.lifecycle.McAppContext;
import eventbus.index.ExceptionReporter;

/**
 * Base of the app's Application. Holds the single instance, reports every activity's
 * create/start/stop to McLifecycleProvider (which counts them across processes and calls back
 * onAppStartup/onAppForeground/onAppBackground here), and passes those calls on to the
 * McAppCallbacks registered with {@link #registerMcAppCallbacks}.
 */
public abstract class BaseApplication extends Application implements McAppContext, McAppCallbacks, ExceptionReporter {

    private static BaseApplication instance;

    private final List<McAppCallbacks> mcAppCallbacks = new CopyOnWriteArrayList<>();

    public BaseApplication() {
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // screens read their settings (language) from McPreferences as soon as they attach
        McPreferences.Companion.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleReporter());
    }

    /**
     * Asks McLifecycleProvider whether no activity of the app is started (McAppContext's rule).
     */
    @Override
    public boolean isAppBackground() {
        return McAppContext.DefaultImpls.isAppBackground(this);
    }

    /**
     * Debug when the app is built debuggable; subclasses may decide otherwise.
     */
    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void registerMcAppCallbacks(@NonNull McAppCallbacks call) {
        if (!mcAppCallbacks.contains(call)) {
            mcAppCallbacks.add(call);
        }
    }

    @Override
    public void unregisterMcAppCallbacks(@NonNull McAppCallbacks call) {
        mcAppCallbacks.remove(call);
    }

    @Override
    public void onAppForeground(@NonNull String mapViewName, long timestamp) {
        for (McAppCallbacks callbacks : mcAppCallbacks) {
            callbacks.onAppForeground(mapViewName, timestamp);
        }
    }

    @Override
    public void onAppBackground(long timestampInSeconds) {
        for (McAppCallbacks callbacks : mcAppCallbacks) {
            callbacks.onAppBackground(timestampInSeconds);
        }
    }

    @Override
    public void onAppStartup() {
        for (McAppCallbacks callbacks : mcAppCallbacks) {
            callbacks.onAppStartup();
        }
    }
}
