/*
 * Parcelable holder of an app key, a version string and a platform code, written to and read from
 * a Parcel in the order appKey, appVersion, platform. The values are kept as given; the version
 * string is not parsed or compared here.
 */
package com.branoro.map.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * APP版本
 */
public class AppVersionInfo implements Parcelable {

    public String appKey;
    public String appVersion;
    /**
     * A raw int code; this class defines no constants for it and does not check its range.
     */
    public int platform;

    public String getAppKey() {
        return appKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getPlatform() {
        return platform;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor, which reads two strings and then one int.
        dest.writeString(this.appKey);
        dest.writeString(this.appVersion);
        dest.writeInt(this.platform);
    }

    public AppVersionInfo() {
    }

    /**
     * Reads appKey, appVersion and platform in the same order writeToParcel wrote them.
     */
    public AppVersionInfo(Parcel in) {
        this.appKey = in.readString();
        this.appVersion = in.readString();
        this.platform = in.readInt();
    }

    public static final Parcelable.Creator<AppVersionInfo> CREATOR = new Parcelable.Creator<AppVersionInfo>() {
        @Override
        public AppVersionInfo createFromParcel(Parcel source) {
            return new AppVersionInfo(source);
        }

        @Override
        public AppVersionInfo[] newArray(int size) {
            return new AppVersionInfo[size];
        }
    };
}
