/*
 * Parcelable event with no fields that carries nothing but its type; unlike the events that extend
 * AidlBroadcastEvent, it records no origin process.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;

public class LogoutEvent implements Parcelable {

    public LogoutEvent() {
    }


    public LogoutEvent(Parcel in) {
    }

    public static final Creator<LogoutEvent> CREATOR = new Creator<LogoutEvent>() {
        @Override
        public LogoutEvent createFromParcel(Parcel in) {
            return new LogoutEvent(in);
        }

        @Override
        public LogoutEvent[] newArray(int size) {
            return new LogoutEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor and readFromParcel read nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel in) {
    }
}
