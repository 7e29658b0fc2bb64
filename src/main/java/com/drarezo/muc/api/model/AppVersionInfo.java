/*
 * Parcelable holder for an app key, a numeric platform and an app version, with getters and
 * setters over public fields.
 */
package com.drarezo.muc.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersionInfo implements Parcelable {
    /**
     * app key
     */
    public String appKey;
    /**
     * 平台
     */
    public int platform;
    /**
     * app version
     */
    public String appVersion;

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
        // Write order is appKey, appVersion, platform, not declaration order; the Parcel
        // constructor must read the same sequence or the int and strings would be read from the
        // wrong positions.
        dest.writeString(this.appKey);
        dest.writeString(this.appVersion);
        dest.writeInt(this.platform);
    }

    public AppVersionInfo() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them.
     */
    public AppVersionInfo(Parcel in) {
        this.appKey = in.readString();
        this.appVersion = in.readString();
        this.platform = in.readInt();
    }

    /**
     * Required by the Parcelable contract so the platform can rebuild instances and arrays from a
     * Parcel.
     */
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
