/*
 * Parcelable location request holding an accuracy mode, a single-shot flag and an update interval
 * in ms, plus a Builder with defaults. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them: mode as an int, the flag as 1 or 0, and the interval as a long. Both
 * methods must change together.
 */
package com.drarezo.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import androidx.annotation.IntRange
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmField

/**
 * singleShot is mutable; LocationManager.requestSingleUpdate sets it on an existing request.
 */
class LocationRequest(@Mode val mode: Int, var singleShot: Boolean, val interval: Long) : Parcelable {

    /**
     * Only a stored 1 reads back as true; any other int means not single shot.
     */
    constructor(source: Parcel)  : this(source.readInt(), 1 == source.readInt(), source.readLong())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mode)
        dest.writeInt(if (singleShot) 1 else 0)
        dest.writeLong(interval)
    }

    companion object {
        const val Battery_Saving: Int = 1
        const val Device_Sensors: Int = 2
        const val High_Accuracy: Int = 3
        const val DEFAULT_INTERVAL = 2000L

        @JvmField
        val CREATOR: Parcelable.Creator<LocationRequest> = object : Parcelable.Creator<LocationRequest> {
            override fun createFromParcel(source: Parcel): LocationRequest {
                return LocationRequest(source)
            }

            override fun newArray(size: Int): Array<LocationRequest?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Defaults give High_Accuracy, not single shot, and 2000 ms.
         */
        class Builder {
            @Mode
            var mode = High_Accuracy
            var singleShot = false
            var interval = DEFAULT_INTERVAL
                private set

            fun build(): LocationRequest {
                return LocationRequest(mode, singleShot, interval)
            }

            fun setInterval(@IntRange(from = 1000) interval: Long): Builder {
                this.interval = interval
                return this
            }

            fun setMode(@Mode mode: Int): Builder {
                this.mode = mode
                return this
            }
            fun setSingleShot2(singleShot:Boolean): Builder {
                this.singleShot = singleShot
                return this
            }

        }
    }

    @IntDef(
        Battery_Saving, Device_Sensors, High_Accuracy
    )
    /**
     * SOURCE retention: Mode only guides lint and is absent at run time, so any Int is accepted.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class Mode

}
