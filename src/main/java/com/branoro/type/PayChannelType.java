/*
 * Enum constants made Parcelable by writing only their name as a string. CREATOR reads that string
 * back and resolves it with valueOf, so a name this enum does not know makes unparceling throw.
 */
package com.branoro.type;

import android.os.Parcel;
import android.os.Parcelable;

public enum PayChannelType implements Parcelable {
    Ecard,
    LM,
    OTHER;

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name());
    }

    public static final Parcelable.Creator<PayChannelType> CREATOR = new Parcelable.Creator<PayChannelType>() {
        @Override
        public PayChannelType createFromParcel(Parcel source) {
            return valueOf(source.readString());
        }

        @Override
        public PayChannelType[] newArray(int size) {
            return new PayChannelType[size];
        }
    };
}
