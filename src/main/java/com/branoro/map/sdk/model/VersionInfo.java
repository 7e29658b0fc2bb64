/*
 * Carries one version record (identifier, version string, build number, modified time,
 * force-update flag, bundle and release note) and can move through an Android Parcel or print
 * itself as JSON. hasNewVersion compares the stored build number with the build constant in URL to
 * decide whether this record is newer. The Parcel write and read sequences must stay in the same
 * field order.
 */
package com.branoro.map.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.branoro.common.sdk.util.URL;

public class VersionInfo implements Parcelable {

    public String identifier;
    public String version;
    public int buildNo;
    public String modifiedTime;
    public boolean forceUpdate;
    public String bundle;
    public String releaseNote;

    public VersionInfo() {
    }

    public int getBuildNo() {
        return buildNo;
    }

    public String getBundle() {
        return bundle;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getVersion() {
        return version;
    }

    public boolean hasNewVersion() {
        // The test is strictly greater: with buildNo 12 and APP_BUILD 10 it returns true, with
        // both at 10 it returns false, so an equal build is not treated as new.
        return buildNo > URL.APP_BUILD;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setBuildNo(int buildNo) {
        this.buildNo = buildNo;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call. Gson skips static fields by default, so CREATOR stays
        // out of the JSON, and fields left null are omitted by default.
        return new Gson().toJson(this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identifier);
        dest.writeString(this.version);
        dest.writeInt(this.buildNo);
        dest.writeString(this.modifiedTime);
        // A boolean is stored as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.bundle);
        dest.writeString(this.releaseNote);
    }

    public VersionInfo(Parcel in) {
        this.identifier = in.readString();
        this.version = in.readString();
        this.buildNo = in.readInt();
        this.modifiedTime = in.readString();
        this.forceUpdate = in.readByte() != 0;
        this.bundle = in.readString();
        this.releaseNote = in.readString();
    }

    public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel source) {
            return new VersionInfo(source);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };
}
