// Stand-in for the AMap search SDK's TMC (com.amap.api.services.route), which no registry serves:
// the traffic state of a stretch of road.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class TMC implements Parcelable {
    private int distance;
    private String status;

    public TMC() {
    }

    protected TMC(Parcel in) {
        distance = in.readInt();
        status = in.readString();
    }

    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distance);
        dest.writeString(status);
    }

    public static final Creator<TMC> CREATOR = new Creator<TMC>() {
        @Override
        public TMC createFromParcel(Parcel in) {
            return new TMC(in);
        }

        @Override
        public TMC[] newArray(int size) {
            return new TMC[size];
        }
    };
}
