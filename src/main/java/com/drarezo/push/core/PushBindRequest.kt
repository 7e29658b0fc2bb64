/*
 * Request payload for the bind call: an alias, a language and a nested Android block holding the
 * device token and model, plus optional channel, icon and current-token fields. Both classes are
 * Parcelable and rebuild themselves from a Parcel field by field.
 */
package com.drarezo.push.core

import android.os.Parcel
import android.os.Parcelable

class PushBindRequest(
        val alias : String?,
        val lang : String?,
        val android: Android?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them (alias, lang, android); changing
     * either side alone would misassign the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Android::class.java.classLoader)) {
    }

    /**
     * With a null dest nothing is written.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(alias)
        dest?.writeString(lang)
        dest?.writeParcelable(android, flags)
    }

    /**
     * 0 means the parcel has no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushBindRequest> {
        override fun createFromParcel(parcel: Parcel): PushBindRequest {
            return PushBindRequest(parcel)
        }

        override fun newArray(size: Int): Array<PushBindRequest?> {
            return arrayOfNulls(size)
        }
    }

    class PushBindRequestBuilder(
            @JvmField val account : String?,
            @JvmField val token : String?,
            @JvmField val model : String?,
            @JvmField val lang : String?
    ) {
        @JvmField var icon : String?= null
        @JvmField var channelId : String?= null
        @JvmField var curToken : String?= null
    }

    class Android(
            val token : String?,
            val model : String?
            ) : Parcelable{
        var channel_id : String?= null
        var icon : String?= null
        var cur_token : String?= null
        /**
         * The primary constructor reads token and model first, and the three optional fields
         * follow, matching the write order below.
         */
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
            channel_id = parcel.readString()
            icon = parcel.readString()
            cur_token = parcel.readString()
        }

        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.writeString(token)
            dest?.writeString(model)
            dest?.writeString(channel_id)
            dest?.writeString(icon)
            dest?.writeString(cur_token)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Android> {
            override fun createFromParcel(parcel: Parcel): Android {
                return Android(parcel)
            }

            override fun newArray(size: Int): Array<Android?> {
                return arrayOfNulls(size)
            }
        }

    }
}
