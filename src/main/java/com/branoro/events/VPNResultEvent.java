/*
 * Parcelable broadcast event carrying a result string. It bypasses the parent when parceling:
 * writeToParcel writes eventProcess and then result, and both the Parcel constructor and
 * readFromParcel read those two strings back in that order.
 */
package com.branoro.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.event.AidlBroadcastEvent;

public class VPNResultEvent  extends AidlBroadcastEvent implements Parcelable{
    public String result;


    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writing eventProcess here takes the place of super.writeToParcel, so any change must
        // keep the two-string order on both sides.
        dest.writeString(this.eventProcess);
        dest.writeString(this.result);
    }

    /**取包*/
    public VPNResultEvent(Parcel in) {
        this.eventProcess = in.readString();
        this.result = in.readString();
    }
    public VPNResultEvent() {
    }

    /**取包*/
    public void readFromParcel(Parcel dest) {
        this.eventProcess = dest.readString();
        this.result = dest.readString();
    }

    public static final Creator<VPNResultEvent> CREATOR = new Creator<VPNResultEvent>() {


        public VPNResultEvent createFromParcel(Parcel parcel) {
            return new VPNResultEvent(parcel);
        }

        public VPNResultEvent[] newArray(int size) {
            return new VPNResultEvent[size];
        }
    };
}
