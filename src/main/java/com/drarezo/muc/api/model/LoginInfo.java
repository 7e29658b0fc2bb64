/*
 * Parcelable login result holding the access token, optional password-lifecycle info, user info
 * and two flags; MucSdk reads the token and user ids from the instance the core caches. Nested
 * TokenPwdInfo and UserInfo are written as Parcelables and rebuilt with their own class loaders.
 */
package com.drarezo.muc.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录返回的信息,包含了token和用户信息
 */
public class LoginInfo implements Parcelable {
    /**
     * 用户密码生命周期
     */
    public TokenPwdInfo tokenPwdInfo;
    /**
     * accessToken
     */
    public String accessToken;
    public UserInfo userInfo;
    /**
     * 设备是否需要绑定
     */
    public boolean doDeviceBind;
    /**
     * 是否需要签名解锁
     */
    public boolean signUnlockEnabled;

    public String getAccessToken() {
        return accessToken;
    }

    public TokenPwdInfo getTokenPwdInfo(){
        return tokenPwdInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * True exactly when no TokenPwdInfo is present; a login that returned one, for example with a
     * tokenPwd and expiry dates, reports false.
     */
    public boolean isAutoLogin() {
        return tokenPwdInfo == null;
    }

    public boolean isDoDeviceBind() {
        return doDeviceBind;
    }

    public boolean isSignUnlockEnabled() {
        return signUnlockEnabled;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDoDeviceBind(boolean doDeviceBind) {
        this.doDeviceBind = doDeviceBind;
    }

    public void setSignUnlockEnabled(boolean signUnlockEnabled) {
        this.signUnlockEnabled = signUnlockEnabled;
    }

    public void setTokenPwdInfo(TokenPwdInfo tokenPwdInfo) {
        this.tokenPwdInfo = tokenPwdInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, token, tokenPwdInfo, userInfo and then two flag bytes, must match the
        // Parcel constructor; a new field has to go in at the same position in both.
        dest.writeString(this.accessToken);
        dest.writeParcelable(this.tokenPwdInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
        // Booleans are written as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.doDeviceBind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.signUnlockEnabled ? (byte) 1 : (byte) 0);
    }

    public LoginInfo() {
    }

    public LoginInfo(Parcel in) {
        this.accessToken = in.readString();
        this.tokenPwdInfo = in.readParcelable(TokenPwdInfo.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        // Any non-zero byte reads as true, so the 1 written above gives true and 0 gives false.
        this.doDeviceBind = in.readByte() != 0;
        this.signUnlockEnabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LoginInfo> CREATOR = new Parcelable.Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel source) {
            return new LoginInfo(source);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };
}
