/*
 * Wraps one static SharedPreferences file behind static typed getters, putters and removers;
 * initSPUtils opens that file in private mode. initSPUtils must run before any other call, because
 * every method goes through the shared sp field. Getters without a default fall back to an empty
 * or zero value. Each write opens its own editor and commits it synchronously, unless false is
 * passed, in which case it queues the write with apply instead.
 */
package com.drarezo.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class SPUtils {

    public static final String SP_NAME = "preferences";

    /**
     * Null until initSPUtils runs, so any read or write before then throws a NullPointerException;
     * a second init simply replaces it.
     */
    public static SharedPreferences sp;

    public static void initSPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Unlike the rest of the class, this is an instance method, so it needs an SPUtils object,
     * although it reads the same static sp.
     */
    public boolean contains(@NonNull String key) {
        return sp.contains(key);
    }

    public static void clear() {
        clear(true);
    }

    /**
     * commit writes to disk on the calling thread and returns a success flag, which is dropped
     * here; apply updates memory at once and writes in the background.
     */
    public static void clear(boolean commit) {
        if (commit) {
            sp.edit().clear().commit();
        } else {
            sp.edit().clear().apply();
        }
    }

    public static Map<String, ?> getAll() {
        return sp.getAll();
    }


    /**
     * A missing key yields the empty string, not null; the other short getters likewise return
     * false, 0 or an empty immutable set.
     */
    public static String getString(@NonNull String key) {
        return getString(key, "");
    }

    public static boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public static int getInt(@NonNull String key) {
        return getInt(key, 0);
    }

    public static float getFloat(@NonNull String key) {
        return getFloat(key, 0f);
    }

    public static long getLong(@NonNull String key) {
        return getLong(key, 0L);
    }

    public static Set<String> getStringSet(@NonNull String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws a ClassCastException
     * rather than returning the default.
     */
    public static boolean getBoolean(@NonNull String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static float getFloat(@NonNull String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    public static int getInt(@NonNull String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static long getLong(@NonNull String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public static String getString(@NonNull String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static Set<String> getStringSet(@NonNull String key, Set<String> defValues) {
        return sp.getStringSet(key, defValues);
    }

    /**
     * Shorthand overloads like this one always commit, so the caller blocks until the write
     * finishes.
     */
    public static void put(@NonNull String key, String value) {
        put(key, value, true);
    }

    public static void put(@NonNull String key, String value, boolean commit) {
        if (commit) {
            sp.edit().putString(key, value).commit();
        } else {
            sp.edit().putString(key, value).apply();
        }
    }

    public static void remove(@NonNull String key) {
        remove(key, true);
    }

    public static void remove(@NonNull String key, boolean commit) {
        if (commit) {
            sp.edit().remove(key).commit();
        } else {
            sp.edit().remove(key).apply();
        }
    }

    public static void put(@NonNull String key, int value) {
        put(key, value, true);
    }

    /**
     * Overload choice follows the argument's static type: put("n", 5) stores an int, so a later
     * getLong("n") on that key throws instead of widening.
     */
    public static void put(@NonNull String key, int value, boolean commit) {
        if (commit) {
            sp.edit().putInt(key, value).commit();
        } else {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static void put(@NonNull String key, long value) {
        put(key, value, true);
    }

    public static void put(@NonNull String key, long value, boolean commit) {
        if (commit) {
            sp.edit().putLong(key, value).commit();
        } else {
            sp.edit().putLong(key, value).apply();
        }
    }

    public static void put(@NonNull String key, float value) {
        put(key, value, true);
    }

    public static void put(@NonNull String key, float value, boolean commit) {
        if (commit) {
            sp.edit().putFloat(key, value).commit();
        } else {
            sp.edit().putFloat(key, value).apply();
        }
    }

    public static void put(@NonNull String key, boolean value) {
        put(key, value, true);
    }

    public static void put(@NonNull String key, boolean value, boolean commit) {
        if (commit) {
            sp.edit().putBoolean(key, value).commit();
        } else {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static void put(@NonNull String key, Set<String> values) {
        put(key, values, true);
    }

    public static void put(@NonNull String key, Set<String> values, boolean commit) {
        if (commit) {
            sp.edit().putStringSet(key, values).commit();
        } else {
            sp.edit().putStringSet(key, values).apply();
        }
    }

}
