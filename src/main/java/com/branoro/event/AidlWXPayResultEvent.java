/*
 * Carries a result string in a parcelable broadcast event. writeToParcel appends result after the
 * parent's data, the Parcel constructor reads it back after super(in), and readFromParcel refills
 * an existing instance from two strings.
 */
package com.branoro.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.event.AidlBroadcastEvent;

public class AidlWXPayResultEvent extends AidlBroadcastEvent implements Parcelable{
    public String result;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(result);
    }

    /**
     * Must read in the order writeToParcel wrote: parent data first, then result.
     */
    public AidlWXPayResultEvent(Parcel in) {
        super(in);
        result = in.readString();
    }

    public static final Creator<AidlWXPayResultEvent> CREATOR = new Creator<AidlWXPayResultEvent>() {
        @Override
        public AidlWXPayResultEvent createFromParcel(Parcel in) {
            return new AidlWXPayResultEvent(in);
        }

        @Override
        public AidlWXPayResultEvent[] newArray(int size) {
            return new AidlWXPayResultEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public AidlWXPayResultEvent() {
        super();
    }

    /**
     * 自定义服务类的解包方法
     */
    public void readFromParcel(Parcel dest) {
        // Reads eventProcess and result straight from the Parcel without the parent, so the Parcel
        // must start with those two strings in that order.
        eventProcess = dest.readString();
        result = dest.readString();
    }
}
