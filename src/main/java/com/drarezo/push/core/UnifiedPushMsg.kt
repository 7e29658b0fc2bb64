/*
 * Parcelable payload that carries message and notification fields inside a broadcast extra.
 * writeToParcel and createFromParcel must handle the same fields in the same order, because a
 * Parcel is read back by position, not by name.
 */
package com.drarezo.push.core

import android.os.Parcel
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UnifiedPushMsg(val notifyId: Int, val title: String?, val content: String?, val msg: String?, val extraMsg: String?, val keyValue: Map<String, String>?) : Parcelable {
    // What the Parcelize compiler plugin (not run in this build) would write: the fields in order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(notifyId)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(msg)
        dest.writeString(extraMsg)
        dest.writeValue(keyValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnifiedPushMsg> {
        /**
         * readValue returns an untyped value, so this cast cannot check that the map's keys and
         * values really are strings.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UnifiedPushMsg = UnifiedPushMsg(parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readValue(UnifiedPushMsg::class.java.classLoader) as Map<String, String>?)

        override fun newArray(size: Int): Array<UnifiedPushMsg?> = arrayOfNulls(size)
    }
}
