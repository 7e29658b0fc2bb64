package com.drarezo.muc.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device a user-centre session was opened on, as the login form describes it.
 */
public class DeviceInfo implements Parcelable {

    public String deviceId;
    public String deviceName;
    public String osVersion;
    public String platform;

    public DeviceInfo() {
    }

    protected DeviceInfo(Parcel in) {
        this.deviceId = in.readString();
        this.deviceName = in.readString();
        this.osVersion = in.readString();
        this.platform = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceName);
        dest.writeString(this.osVersion);
        dest.writeString(this.platform);
    }

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}
