/*
 * Pairs an isLatest flag with a nested VersionInfo and moves both through a Parcel. The flag
 * travels as a single byte. The nested object goes through writeParcelable, which also records its
 * class, so a null latestVersion still round-trips.
 */
package com.drarezo.mam.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable {

    public boolean isLatest;
    public VersionInfo latestVersion;

    public VersionInfo getLatestVersion() {
        return latestVersion;
    }

    public boolean isLatest() {
        return isLatest;
    }

    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    public void setLatestVersion(VersionInfo latestVersion) {
        this.latestVersion = latestVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isLatest ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.latestVersion, flags);
    }

    public UpdateInfo() {
    }

    public UpdateInfo(Parcel in) {
        this.isLatest = in.readByte() != 0;
        // Must run after the flag byte is read, matching the write order. The VersionInfo class
        // loader lets Android find that class's CREATOR when it rebuilds the nested object.
        this.latestVersion = in.readParcelable(VersionInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel source) {
            return new UpdateInfo(source);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };
}
