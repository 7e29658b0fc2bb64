/*
 * A parcelable broadcast event with no fields of its own, so its parcel holds only what the parent
 * writes. CREATOR rebuilds it through the parent's Parcel constructor, while readFromParcel
 * refills eventProcess directly.
 */
package com.branoro.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.event.AidlBroadcastEvent;

public  class AidlKickedEvent extends AidlBroadcastEvent implements Parcelable{

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
    }

    public AidlKickedEvent(Parcel in) {
        super(in);
    }

    public static final Creator<AidlKickedEvent> CREATOR = new Creator<AidlKickedEvent>() {
        @Override
        public AidlKickedEvent createFromParcel(Parcel in) {
            return new AidlKickedEvent(in);
        }

        @Override
        public AidlKickedEvent[] newArray(int size) {
            return new AidlKickedEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public AidlKickedEvent() {
    }

    public void readFromParcel(Parcel dest) {
        // Reads a single string into eventProcess rather than delegating to the parent.
        eventProcess = dest.readString();
    }
}
