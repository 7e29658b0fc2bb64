/*
 * Parcelable event with no fields and no process tag, so its parcel form is empty.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载中断事件
 */
public class DownloadInterruption implements Parcelable {
    public DownloadInterruption() {
    }


    /**
     * Reads nothing, matching writeToParcel, which writes nothing, so each received instance is
     * the same as a newly built one.
     */
    public DownloadInterruption(Parcel in) {
    }

    public static final Creator<DownloadInterruption> CREATOR = new Creator<DownloadInterruption>() {
        @Override
        public DownloadInterruption createFromParcel(Parcel in) {
            return new DownloadInterruption(in);
        }

        @Override
        public DownloadInterruption[] newArray(int size) {
            return new DownloadInterruption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel in) {
    }
}
