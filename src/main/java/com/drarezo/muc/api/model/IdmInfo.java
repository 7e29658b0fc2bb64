/*
 * Parcelable holder for single sign-on fields, plus static helpers that keep an IDM token and its
 * full JSON in an MMKV store obtained from MMKVExtension.mmkvWithIDcrypt with the access token.
 * save writes both keys, getToken and getTokenJson each read one, and clear removes only the token
 * key. Every helper does nothing, or returns the empty string, when the access token is null or
 * empty.
 */
package com.drarezo.muc.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drarezo.util.MMKVExtension;

public class IdmInfo implements Parcelable {

    /**
     * 单点登录支持
     */
    public int siamSupport;
    /**
     * 单点登录
     */
    public String siamSsoBridge;
    /**
     * Siam Tgt
     */
    public String siamtgt;

    /**
     * Key for the bare token; ALL_KEY holds the full JSON in the same store.
     */
    public static final String KEY = "idm_token_key";
    public static final String ALL_KEY = "idm_token_all_key";

    public static void clear(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            // Only KEY is removed; the JSON under ALL_KEY stays until a later save overwrites it.
            MMKVExtension.mmkvWithIDcrypt(accessToken, 2).remove(KEY);
        }
    }

    public static String getToken(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            return MMKVExtension.mmkvWithIDcrypt(accessToken, 2).getString(KEY, "");
        } else {
            return "";
        }
    }

    public static String getTokenJson(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            return MMKVExtension.mmkvWithIDcrypt(accessToken, 2).getString(ALL_KEY, "");
        } else {
            return "";
        }
    }

    public static void save(String accessToken, String token, String json) {
        if (!TextUtils.isEmpty(accessToken)) {
            // Both values are written in one chained call; with a null or empty access token
            // nothing is saved and no error is raised.
            MMKVExtension.mmkvWithIDcrypt(accessToken, 2).putString(KEY, token).putString(ALL_KEY, json);
        }
    }

    public static class RefreshEvent {
        public IdmInfo idmInfo;

        public RefreshEvent(IdmInfo idmInfo) {
            this.idmInfo = idmInfo;
        }
    }

    public String getSiamSsoBridge() {
        return siamSsoBridge;
    }

    public int getSiamSupport() {
        return siamSupport;
    }

    public String getSiamtgt() {
        return siamtgt;
    }

    public void setSiamSsoBridge(String siamSsoBridge) {
        this.siamSsoBridge = siamSsoBridge;
    }

    public void setSiamSupport(int siamSupport) {
        this.siamSupport = siamSupport;
    }

    public void setSiamtgt(String siamtgt) {
        this.siamtgt = siamtgt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order siamSupport, siamSsoBridge, siamtgt must match the Parcel constructor.
        dest.writeInt(this.siamSupport);
        dest.writeString(this.siamSsoBridge);
        dest.writeString(this.siamtgt);
    }

    public IdmInfo() {
    }

    public IdmInfo(Parcel in) {
        this.siamSupport = in.readInt();
        this.siamSsoBridge = in.readString();
        this.siamtgt = in.readString();
    }

    public static final Parcelable.Creator<IdmInfo> CREATOR = new Parcelable.Creator<IdmInfo>() {
        @Override
        public IdmInfo createFromParcel(Parcel source) {
            return new IdmInfo(source);
        }

        @Override
        public IdmInfo[] newArray(int size) {
            return new IdmInfo[size];
        }
    };
}
