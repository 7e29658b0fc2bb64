/*
 * Bundles the session data returned by the user-info endpoint (access token, app version, creation
 * time, device and user records) and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.drarezo.muc.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDetail implements Parcelable {

    public String accessToken;
    public AppVersionInfo appVersionInfo;
    public String          createTime;
    public DeviceInfo      deviceInfo;
    public UserInfo        userInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public AppVersionInfo getAppVersionInfo() {
        return appVersionInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppVersionInfo(AppVersionInfo appVersionInfo) {
        this.appVersionInfo = appVersionInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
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
        // The order here is a wire format: the Parcel constructor reads the same five values in
        // the same sequence, so adding or reordering a field means changing both places together.
        dest.writeString(this.accessToken);
        dest.writeParcelable(this.appVersionInfo, flags);
        dest.writeString(this.createTime);
        dest.writeParcelable(this.deviceInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
    }

    public UserDetail() {
    }

    public UserDetail(Parcel in) {
        this.accessToken = in.readString();
        // Nested Parcelables need their own class loader to be found when unparcelled, so each
        // type's loader is passed rather than null.
        this.appVersionInfo = in.readParcelable(AppVersionInfo.class.getClassLoader());
        this.createTime = in.readString();
        this.deviceInfo = in.readParcelable(DeviceInfo.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserDetail> CREATOR = new Parcelable.Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel source) {
            return new UserDetail(source);
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };
}
