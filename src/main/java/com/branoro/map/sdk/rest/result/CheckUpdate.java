/*
 * Holds an update-check answer and moves it between Android components as a Parcelable. The flag
 * travels as one byte and the version as a nested Parcelable, and the constructor must read them
 * in the same order that writeToParcel writes them.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.model.VersionInfo;

public class CheckUpdate implements Parcelable {

    public boolean isLatest;

    public VersionInfo latestVersion;

    public CheckUpdate(Parcel in) {
        // Any nonzero byte reads back as true, matching the 1 or 0 written below.
        isLatest = in.readByte()!=0;
        // VersionInfo's class loader is passed so the nested Parcelable's class can be found when
        // unparcelling; a null latestVersion round-trips as null.
        latestVersion = in.readParcelable(VersionInfo.class.getClassLoader());
    }

    public static final Creator<CheckUpdate> CREATOR = new Creator<CheckUpdate>() {
        @Override
        public CheckUpdate createFromParcel(Parcel in) {
            return new CheckUpdate(in);
        }

        @Override
        public CheckUpdate[] newArray(int size) {
            return new CheckUpdate[size];
        }
    };

    public CheckUpdate() {

    }

    public boolean isIsLatest() {
        return isLatest;
    }

    public void setIsLatest(boolean is_latest) {
        this.isLatest = is_latest;
    }

    public VersionInfo getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(VersionInfo latest_version) {
        this.latestVersion = latest_version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isLatest ? 1:0));
        dest.writeParcelable(latestVersion,flags);
    }
}
