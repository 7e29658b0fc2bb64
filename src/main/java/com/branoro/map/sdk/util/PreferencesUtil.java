package com.branoro.map.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values a module's H5 page keeps on the device by key (the web plugin's saveH5Info, getH5Info,
 * cleanH5Info), in the app's own preferences file for them; a key never saved reads as "".
 */
public class PreferencesUtil {
    public static final String PREFERENCES_NAME = "map_sdk_h5_info";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void removeValue(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
