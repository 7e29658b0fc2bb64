/*
 * Stores string settings in MMKV-backed McPreferences, split between one default store and one
 * encrypted store per user id. Keys starting with user_ go to the current MucSdk user's store, and
 * all other keys go to the default store; int and boolean values are written as strings. Empty
 * reads of non-user keys fall back to the current user's store. migratedToMcPreferences copies the
 * older SQLite configinfo table into these stores once.
 */
package com.branoro.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.MMKVExtension;
import com.drarezo.util.McPreferences;
import com.branoro.database.McConfigDatabaseHelper;

public class ConfigBean {
    public static final String CONFIG_PREFIX = "config_";
    public static final String MIGRATED_KEY = "config_migrated";

    @NonNull
    private McPreferences getPreferences(String uid, boolean isUser) {
        McPreferences preferences;
        if (isUser) {
            String id = CONFIG_PREFIX + uid;
            preferences = MMKVExtension.Companion.mmkvWithIDcrypt(id, 2);
        } else {
            preferences = MMKVExtension.Companion.defaultMMKV(2);
        }
        return preferences;
    }

    private boolean isUserKey(String key) {
        return key.startsWith("user_");
    }

    public static ConfigBean instance;

    public static ConfigBean getInstance() {
        if (instance == null) {
            synchronized (ConfigBean.class) {
                if (instance == null) {
                    instance = new ConfigBean();
                }
            }
        }
        return instance;
    }

    /**
     * Clearing writes an empty string for each key rather than removing it; for non-user keys, get
     * then falls through to the user store.
     */
    public void clear(String... keys) {
        for (String key : keys) {
            config(key, "");
        }
    }

    /**
     * The Integer is unboxed to reach the int overload, so a null value throws
     * NullPointerException before anything is written.
     */
    public boolean config(String key, Integer value) {
        return config(key, value, isUserKey(key));
    }

    public String get(String key) {
        return get(key, null, isUserKey(key));
    }

    /**
     * Only a stored value equal to true, ignoring case, gives true; a missing value gives false.
     */
    public boolean getBoolean(String key) {
        return Boolean.valueOf(get(key));
    }

    /**
     * Unlike get, the user id comes from the stored sys_last_login_uid setting rather than MucSdk,
     * and an empty one returns defValue without opening any store.
     */
    public String getCompat(String key, String defValue, boolean isUser) {
        String uid = null;
        if (isUser) {
            uid = get("sys_last_login_uid");
            if (TextUtils.isEmpty(uid)) {
                return defValue;
            }
        }
        McPreferences mPreferences = getPreferences(uid, isUser);
        return mPreferences.getString(key, defValue);
    }

    public int getInt(String key) {
        int value = -1;
        try {
            // A missing or non-numeric value, such as a stored abc, ends in -1, the same result as
            // a stored -1.
            value = Integer.parseInt(get(key, null, isUserKey(key)));
        } catch (Exception ignored) {
        }
        return value;
    }

    @WorkerThread
    public void migratedToMcPreferences() {
        McPreferences preferences = getPreferences(null, false);
        // The flag lives in the default store and is set only after the copy succeeds, so a
        // failure leaves it unset and the next call tries again.
        boolean hasMigrated = preferences.getBoolean(MIGRATED_KEY, false);
        if (hasMigrated) {
            return;
        }

        Cursor cursor = null;
        try {
            SQLiteDatabase sqLiteDatabase = McConfigDatabaseHelper.getHelper().getReadableDatabase();
            cursor = sqLiteDatabase.query("configinfo",
                    new String[]{"config_key", "config_value", "uid"}, null, null,
                    null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String key = cursor.getString(0);
                    String value = cursor.getString(1);
                    String uid = cursor.getString(2);
                    McPreferences target = preferences;
                    if (!TextUtils.isEmpty(uid)) {
                        target = getPreferences(uid, true);
                    }
                    target.putString(key, value);
                } while (cursor.moveToNext());

                // The table is emptied only after every row has been copied; an empty table skips
                // the delete but still sets the flag.
                sqLiteDatabase.delete("configinfo", null, null);
            }
            preferences.putBoolean(MIGRATED_KEY, true);
        } catch (Exception e) {
            MLog.e(e);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public boolean config(String key, boolean value) {
        return config(key, value, isUserKey(key));
    }

    public String get(String key, String defValue) {
        return get(key, defValue, isUserKey(key));
    }

    public boolean config(String key, String value) {
        return config(key, value, isUserKey(key));
    }

    public String get(String key, String defValue, boolean isUser) {
        try {
            if (isUser) {
                // User keys return defValue while MucSdk reports that login is not possible or
                // that there is no uid.
                if (!MucSdk.canLogin() || TextUtils.isEmpty(MucSdk.uid())) {
                    return defValue;
                }
            }

            String uid = null;
            if (isUser) {
                uid = MucSdk.uid();
            }
            McPreferences preferences = getPreferences(uid, isUser);
            String value = preferences.getString(key, defValue);
            if (TextUtils.isEmpty(value) && !isUser) {
                preferences = getPreferences(MucSdk.uid(), true);
                value = preferences.getString(key, defValue);
            }
            return value;
        } catch (Exception ignored) {
        }
        return defValue;
    }

    public boolean config(String key, int value, boolean isUser) {
        return config(key, "" + value, isUser);
    }

    public boolean config(String key, boolean value, boolean isUser) {
        return config(key, "" + value, isUser);
    }

    /**
     * Returns false after logging if opening the store or writing fails; a user key always writes
     * to the store of the current MucSdk uid.
     */
    public boolean config(String key, String value, boolean isUser) {
        try {
            McPreferences preferences = null;
            if (isUser) {
                preferences = getPreferences(MucSdk.uid(), true);
            } else {
                preferences = getPreferences(null, false);
            }
            preferences.putString(key, value);
        } catch (Exception e) {
            MLog.e(e);
            return false;
        }
        return true;
    }

}
