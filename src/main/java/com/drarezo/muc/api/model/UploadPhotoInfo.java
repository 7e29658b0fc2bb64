/*
 * Parcelable result of a photo upload, pairing an employee id with a URL; MucCore.uploadPhoto
 * delivers it inside a Result.
 */
package com.drarezo.muc.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadPhotoInfo implements Parcelable {

    public String empId;
    public String url;

    public String getEmpId() {
        return empId;
    }

    public String getUrl() {
        return url;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // empId then url; the Parcel constructor must read in this same order, otherwise the two
        // strings come back swapped.
        dest.writeString(this.empId);
        dest.writeString(this.url);
    }

    public UploadPhotoInfo() {
    }

    public UploadPhotoInfo(Parcel in) {
        this.empId = in.readString();
        this.url = in.readString();
    }

    /**
     * Lets the platform rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<UploadPhotoInfo> CREATOR = new Parcelable.Creator<UploadPhotoInfo>() {
        @Override
        public UploadPhotoInfo createFromParcel(Parcel source) {
            return new UploadPhotoInfo(source);
        }

        @Override
        public UploadPhotoInfo[] newArray(int size) {
            return new UploadPhotoInfo[size];
        }
    };
}
