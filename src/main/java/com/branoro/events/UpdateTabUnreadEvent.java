/*
 * Parcelable broadcast event carrying a tab index and an identifier. writeToParcel appends the int
 * and then the string after the parent's data, and the Parcel constructor reads them back in that
 * same order after super(in).
 */
package com.branoro.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.event.AidlBroadcastEvent;

public class UpdateTabUnreadEvent extends AidlBroadcastEvent implements Parcelable{
    public int index;
    public String identifier;

    /**
     * Calls the parent's no-argument constructor implicitly; with no empty constructor, this is
     * the only way to build one outside a Parcel.
     */
    public UpdateTabUnreadEvent(int index, String identifier) {
        this.index = index;
        this.identifier = identifier;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeInt(index);
        dest.writeString(identifier);
    }

    public UpdateTabUnreadEvent(Parcel in) {
        super(in);
        this.index = in.readInt();
        this.identifier = in.readString();
    }


    public static final Creator<UpdateTabUnreadEvent> CREATOR = new Creator<UpdateTabUnreadEvent>() {
        @Override
        public UpdateTabUnreadEvent createFromParcel(Parcel in) {
            return new UpdateTabUnreadEvent(in);
        }

        @Override
        public UpdateTabUnreadEvent[] newArray(int size) {
            return new UpdateTabUnreadEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
