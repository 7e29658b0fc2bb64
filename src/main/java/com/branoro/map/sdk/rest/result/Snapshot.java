/*
 * Holds a snapshot string and its summary and carries them between components as a Parcelable. The
 * two strings are written and read in the same order.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

public class Snapshot implements Parcelable {

    public String snapshot;
    public String summary;

    public String getSnapshot() {
        return snapshot;
    }

    public String getSummary() {
        return summary;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The snapshot is written before the summary. The Parcel constructor reads them in that
        // order, so changing only one side would swap the two values.
        dest.writeString(this.snapshot);
        dest.writeString(this.summary);
    }

    public Snapshot() {
    }

    public Snapshot(Parcel in) {
        this.snapshot = in.readString();
        this.summary = in.readString();
    }

    /**
     * Used by Parcel readers to rebuild a Snapshot from the two strings written above and to
     * create arrays of it.
     */
    public static final Parcelable.Creator<Snapshot> CREATOR = new Parcelable.Creator<Snapshot>() {
        @Override
        public Snapshot createFromParcel(Parcel source) {
            return new Snapshot(source);
        }

        @Override
        public Snapshot[] newArray(int size) {
            return new Snapshot[size];
        }
    };
}
