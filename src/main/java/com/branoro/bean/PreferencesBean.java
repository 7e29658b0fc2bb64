/*
 * Hands out MMKV-backed SharedPreferences stores named like the old Android preference files and
 * moves data out of those files. getInstance builds a new instance on each call around the
 * application context. getPreferences imports the old file every time it is called, while
 * getUserPreferences builds a per-user store and imports only when that store is still empty and
 * the old file has data.
 */
package com.branoro.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarezo.util.MMKVExtension;
import com.drarezo.util.McPreferences;
import com.branoro.commonui.CommonApplication;

public class PreferencesBean {

    public Context context;

    public PreferencesBean(Context context) {
        this.context = context;
    }

    public static PreferencesBean getInstance() {
        // A fresh object on each call; nothing is cached between calls.
        return new PreferencesBean(CommonApplication.getAppContext());
    }

    public SharedPreferences getDefaultPreferences() {
        return getPreferences("com.branoro.connect_preferences");
    }


    /**
     * Copies any old SharedPreferences data into the store, then clears the old file so the same
     * data is not imported again.
     */
    public SharedPreferences getPreferences(String name) {
        McPreferences mmkvWithId = MMKVExtension.Companion.mmkvWithIDcrypt(name, 2);
        //导入旧的数据
        SharedPreferences oldPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        mmkvWithId.importFromSharedPreferences(oldPreferences);
        // apply clears the old file asynchronously, so the import above must finish first, which
        // it does because it runs on the same thread before this line.
        oldPreferences.edit().clear().apply();
        return mmkvWithId;
    }

    public SharedPreferences getUserPreferences(String uid) {
        // A uid of "42" gives the store name "42_preferences".
        String name = String.format("%s_preferences", uid);
        McPreferences mmkvWithId = MMKVExtension.Companion.mmkvWithIDcrypt(name, 2);
        // Import runs only for an empty store, so data already in MMKV is never overwritten by the
        // old file.
        if (mmkvWithId.size() == 0) {//当前key没有数据，尝试转移数据
            SharedPreferences oldSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (oldSharedPreferences.getAll().size() > 0) {
                mmkvWithId.importFromSharedPreferences(oldSharedPreferences);
                oldSharedPreferences.edit().clear().apply();
            }
        }
        return mmkvWithId;
    }

}
