/*
 * Parcelable event with no fields that does not extend AidlBroadcastEvent, so it carries no origin
 * process and parcels to nothing.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateAppEvent implements Parcelable {
    public UpdateAppEvent() {
    }

    public UpdateAppEvent(Parcel in) {
    }

    public static final Creator<UpdateAppEvent> CREATOR = new Creator<UpdateAppEvent>() {
        @Override
        public UpdateAppEvent createFromParcel(Parcel in) {
            return new UpdateAppEvent(in);
        }

        @Override
        public UpdateAppEvent[] newArray(int size) {
            return new UpdateAppEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * With no fields there is nothing to write; the Parcel constructor and readFromParcel match
     * this by reading nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel in) {
    }
}
