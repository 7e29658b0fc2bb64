/*
 * Carries four string fields, and a list of these is what MapRestClient.waitingExecute returns. As
 * a Parcelable, the instance is rebuilt by reading id, deviceId, appKey and uid in the same order
 * that writeToParcel writes them.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

public class DataEraseInfo implements Parcelable {

    public String id;
    public String deviceId;
    public String appKey;
    public String uid;

    /**
     * Reads strings in writeToParcel's order; a null written by writeString reads back as null,
     * and swapping any two lines silently swaps those fields.
     */
    public DataEraseInfo(Parcel in) {
        id = in.readString();
        deviceId =  in.readString();
        appKey =   in.readString();
        uid = in.readString();
    }

    public static final Creator<DataEraseInfo> CREATOR = new Creator<DataEraseInfo>() {
        @Override
        public DataEraseInfo createFromParcel(Parcel in) {
            return new DataEraseInfo(in);
        }

        @Override
        public DataEraseInfo[] newArray(int size) {
            return new DataEraseInfo[size];
        }
    };

    public DataEraseInfo() {

    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor's reads.
        dest.writeString(id);
        dest.writeString(deviceId);
        dest.writeString(appKey);
        dest.writeString(uid);
    }
}
