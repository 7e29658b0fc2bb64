/*
 * Bundles a creation time string with four nested objects (user info, privileges, app version info
 * and device info) into one Parcelable, so the set can be passed between Android components.
 * writeToParcel writes the string first and then each nested object through writeParcelable, and
 * the Parcel constructor reads them back in exactly that order. Each nested type therefore has to
 * be Parcelable itself.
 */
package com.branoro.map.sdk.model;

import com.drarezo.muc.api.model.DeviceInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoData implements Parcelable {
    public String createTime;
    public MapUserInfo userInfo;
    public Privileges privileges;
    public AppVersionInfo appVersionInfo;
    public DeviceInfo deviceInfo;

    public UserInfoData() {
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

    public Privileges getPrivileges() {
        return privileges;
    }

    public MapUserInfo getUserInfo() {
        return userInfo;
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

    public void setPrivileges(Privileges privileges) {
        this.privileges = privileges;
    }

    public void setUserInfo(MapUserInfo userInfo) {
        this.userInfo = userInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        // A null nested object is written as a null marker, and the matching readParcelable
        // returns null for it.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.privileges, flags);
        dest.writeParcelable(this.appVersionInfo, flags);
        dest.writeParcelable(this.deviceInfo, flags);
    }

    public UserInfoData(Parcel in) {
        this.createTime = in.readString();
        // The order of these reads must match writeToParcel field for field, and each passes its
        // own type's class loader so the nested CREATOR can be found.
        this.userInfo = in.readParcelable(MapUserInfo.class.getClassLoader());
        this.privileges = in.readParcelable(Privileges.class.getClassLoader());
        this.appVersionInfo = in.readParcelable(AppVersionInfo.class.getClassLoader());
        this.deviceInfo = in.readParcelable(DeviceInfo.class.getClassLoader());
    }

    public static final Creator<UserInfoData> CREATOR = new Creator<UserInfoData>() {
        @Override
        public UserInfoData createFromParcel(Parcel source) {
            return new UserInfoData(source);
        }

        @Override
        public UserInfoData[] newArray(int size) {
            return new UserInfoData[size];
        }
    };
}
