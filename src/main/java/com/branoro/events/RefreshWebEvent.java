/*
 * Parcelable broadcast event without its own fields, so writing and the Parcel constructor defer
 * wholly to the parent. CREATOR builds instances through that constructor, and readFromParcel
 * restores eventProcess on its own.
 */
package com.branoro.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.event.AidlBroadcastEvent;

public  class RefreshWebEvent extends AidlBroadcastEvent implements Parcelable{

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
    }

    public RefreshWebEvent(Parcel in) {
        super(in);
    }

    public static final Creator<RefreshWebEvent> CREATOR = new Creator<RefreshWebEvent>() {
        @Override
        public RefreshWebEvent createFromParcel(Parcel in) {
            return new RefreshWebEvent(in);
        }

        @Override
        public RefreshWebEvent[] newArray(int size) {
            return new RefreshWebEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public RefreshWebEvent() {
    }

    public void readFromParcel(Parcel dest) {
        // Takes one string into eventProcess without calling the parent, so the Parcel must begin
        // with that string.
        eventProcess = dest.readString();
    }
}
