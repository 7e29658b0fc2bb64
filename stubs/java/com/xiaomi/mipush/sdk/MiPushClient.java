// Stands in for MiPush's MiPushClient (Xiaomi push SDK, not served). There is no Xiaomi push service on
// this machine: registerPush only notes the app; the registration id is the one a register result
// handed to the app's PushMessageReceiver carries (see PushMessageReceiver), and the user accounts are
// kept on the device.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {
    private static final String PREFS = "mipush_standin";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_ACCOUNTS = "accounts";

    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush " + appId + ": waiting for a register result");
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
        Set<String> accounts = new HashSet<>(prefs(context).getStringSet(KEY_ACCOUNTS, new HashSet<>()));
        accounts.add(userAccount);
        prefs(context).edit().putStringSet(KEY_ACCOUNTS, accounts).apply();
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
        Set<String> accounts = new HashSet<>(prefs(context).getStringSet(KEY_ACCOUNTS, new HashSet<>()));
        accounts.remove(userAccount);
        prefs(context).edit().putStringSet(KEY_ACCOUNTS, accounts).apply();
    }

    public static List<String> getAllUserAccount(Context context) {
        return new ArrayList<>(prefs(context).getStringSet(KEY_ACCOUNTS, new HashSet<>()));
    }

    static void setRegId(Context context, String regId) {
        prefs(context).edit().putString(KEY_REG_ID, regId).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
