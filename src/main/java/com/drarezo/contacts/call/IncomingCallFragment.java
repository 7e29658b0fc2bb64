package com.drarezo.contacts.call;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarezo.base.BaseApplication;

/**
 * The caller information switch of the settings (shown when the build has F_CALLER_INFO): whether
 * an incoming call is to be shown with the caller's card; the choice is kept in the preferences.
 */
public final class IncomingCallFragment {

    private static final String PREF_NAME = "call_reminder";
    private static final String KEY_ENABLED = "enabled";

    private IncomingCallFragment() {
    }

    public static boolean isEnableCallReminder(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, false);
    }

    public static void enableCallReminder(Context context, boolean enable) {
        prefs(context).edit().putBoolean(KEY_ENABLED, enable).apply();
    }

    public static void disableCallReminder() {
        prefs(BaseApplication.getInstance()).edit().putBoolean(KEY_ENABLED, false).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
