package com.drarezo.muc.core;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.muc.api.model.UserDetail;
import com.drarezo.util.McPreferences;
import com.drarezo.util.MMKVExtension;

/**
 * What the user centre SDK keeps between runs: the last account and password (for automatic login
 * and token refresh), the last login answer and the user's details.
 */
public class MucStore {

    private static final String STORE_ID = "muc_store";
    private static final String KEY_ACCOUNT = "last_account";
    private static final String KEY_PASSWORD = "last_password";
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_USER_INFO = "user_detail";

    private static final Gson GSON = new Gson();

    private static McPreferences prefs() {
        return MMKVExtension.mmkvWithIDcrypt(STORE_ID);
    }

    public static void storeLastAccount(String account) {
        prefs().putString(KEY_ACCOUNT, account);
    }

    public static String lastAccount() {
        return prefs().getString(KEY_ACCOUNT, "");
    }

    public static void storePassword(String password) {
        prefs().putString(KEY_PASSWORD, password);
    }

    public static String lassPassword() {
        return prefs().getString(KEY_PASSWORD, "");
    }

    public static void clearPW() {
        prefs().remove(KEY_PASSWORD);
    }

    public static void storeLoginInfo(LoginInfo info) {
        if (info != null) {
            prefs().putString(KEY_LOGIN_INFO, GSON.toJson(info));
        }
    }

    public static LoginInfo lastLoginInfo() {
        String json = prefs().getString(KEY_LOGIN_INFO, null);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, LoginInfo.class);
    }

    public static void clearLoginInfo() {
        prefs().remove(KEY_LOGIN_INFO);
    }

    public static void storeUserInfo(UserDetail detail) {
        if (detail != null) {
            prefs().putString(KEY_USER_INFO, GSON.toJson(detail));
        }
    }

    public static UserDetail userInfo() {
        String json = prefs().getString(KEY_USER_INFO, null);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, UserDetail.class);
    }
}
