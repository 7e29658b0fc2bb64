/*
 * Parcelable event with no fields and no process tag; its parcel form is empty, and a received
 * instance carries only its type.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestLoginEvent implements Parcelable {
    public RequestLoginEvent() {
    }


    public RequestLoginEvent(Parcel in) {
    }

    public static final Creator<RequestLoginEvent> CREATOR = new Creator<RequestLoginEvent>() {
        @Override
        public RequestLoginEvent createFromParcel(Parcel in) {
            return new RequestLoginEvent(in);
        }

        @Override
        public RequestLoginEvent[] newArray(int size) {
            return new RequestLoginEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so the Parcel constructor and readFromParcel leave the parcel untouched.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel in) {
    }
}
