/*
 * Describes one published version: its build number, bundle, force-update flag, identifier, plist,
 * release note, size, update time and version string. It is a Parcelable whose writeToParcel and
 * Parcel constructor handle the nine fields in the same fixed order. UpdateInfo nests it as its
 * latestVersion.
 */
package com.drarezo.mam.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionInfo implements Parcelable {
    /**
     * An int here, while Module stores buildNo as a String, so comparing the two needs a
     * conversion.
     */
    public int buildNo;
    public String bundle;
    public boolean forceUpdate;
    public String identifier;
    public String plist;
    public String releaseNote;
    /**
     * Kept as text, unlike Module's int size.
     */
    public String size;
    public String updateTime;
    public String version;

    public int getBuildNo() {
        return buildNo;
    }

    public String getBundle() {
        return bundle;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getPlist() {
        return plist;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getSize() {
        return size;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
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

    public void setPlist(String plist) {
        this.plist = plist;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor one for one; a mismatch would
        // misread every later field.
        dest.writeInt(this.buildNo);
        dest.writeString(this.bundle);
        // The boolean is packed as 1 or 0 in a single byte; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.identifier);
        dest.writeString(this.plist);
        dest.writeString(this.releaseNote);
        dest.writeString(this.size);
        dest.writeString(this.updateTime);
        dest.writeString(this.version);
    }

    public VersionInfo() {
    }

    public VersionInfo(Parcel in) {
        // Reads in the same order writeToParcel used.
        this.buildNo = in.readInt();
        this.bundle = in.readString();
        this.forceUpdate = in.readByte() != 0;
        this.identifier = in.readString();
        this.plist = in.readString();
        this.releaseNote = in.readString();
        this.size = in.readString();
        this.updateTime = in.readString();
        this.version = in.readString();
    }

    /**
     * Android finds this by the name CREATOR, including when UpdateInfo calls readParcelable for
     * its nested version.
     */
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
