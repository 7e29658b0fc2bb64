/*
 * Response of the bind call: a numeric status and an optional message, Parcelable so it can be
 * passed between components.
 */
package com.drarezo.push.core

import android.os.Parcel
import android.os.Parcelable

class PushResult(
        var status : Int,
        var msg : String ?
) : Parcelable {
    /**
     * Reads status and then msg, the same order in which writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this( parcel.readInt(), parcel.readString())

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(status)
        dest?.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushResult> {
        override fun createFromParcel(parcel: Parcel): PushResult {
            return PushResult(parcel)
        }

        override fun newArray(size: Int): Array<PushResult?> {
            return arrayOfNulls(size)
        }
    }
}
