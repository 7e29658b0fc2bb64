/*
 * Parcelable broadcast event that adds no state; writing and the Parcel constructor both pass
 * straight to the parent, and CREATOR builds instances through that constructor.
 */
package com.branoro.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.event.AidlBroadcastEvent;

public  class AidlLoginFailedEvent extends AidlBroadcastEvent implements Parcelable{

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
    }

    public AidlLoginFailedEvent(Parcel in) {
        super(in);
    }

    public static final Creator<AidlLoginFailedEvent> CREATOR = new Creator<AidlLoginFailedEvent>() {
        @Override
        public AidlLoginFailedEvent createFromParcel(Parcel in) {
            return new AidlLoginFailedEvent(in);
        }

        @Override
        public AidlLoginFailedEvent[] newArray(int size) {
            return new AidlLoginFailedEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public AidlLoginFailedEvent() {
    }

    public void readFromParcel(Parcel dest) {
        // Refills only eventProcess from one string, not through the parent, so the Parcel must
        // begin with that string.
        eventProcess = dest.readString();
    }
}
