/*
 * Wraps an AMapLocation as an ILocation whose getters read the wrapped object on every access, so
 * no values are copied at construction. Parcelling writes only that AMapLocation. Reading it back
 * goes through CREATOR to the secondary constructor, which unparcels the AMapLocation and hands it
 * to the primary constructor.
 */
package com.drarezo.location.impl

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.location.AMapLocation
import com.drarezo.location.ILocation
import kotlin.jvm.JvmField

class AMapLocationImpl(location: AMapLocation) : ILocation<AMapLocation>(location), Parcelable {

    override val adCode: String get() {
        return location.adCode
    }

    override val address: String get() {
        return location.address
    }

    override val city: String get() {
        return location.city
    }

    override val cityCode: String get() {
        return location.cityCode
    }

    override val country: String get() {
        return location.country
    }

    override val district: String get() {
        return location.district
    }

    override val errorCode: Int get() {
        return location.errorCode
    }

    override val errorInfo: String get() {
        return location.errorInfo
    }

    override val locationDetail: String get() {
        return location.locationDetail
    }

    override val locationType: Int get() {
        return location.locationType
    }

    override val province: String get() {
        return location.province
    }

    override val speed: Float get() {
        return location.speed
    }

    override val street: String get() {
        return location.street
    }

    /**
     * Returns 0 because nothing written needs special marshalling flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This parcel holds exactly one Parcelable, which the Parcel constructor below reads back in
     * the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(location, 0)
    }

    /**
     * The !! throws NullPointerException if the parcel holds null in place of a location.
     */
    constructor(source: Parcel) : this(source.readParcelable<AMapLocation>(AMapLocation::class.java.classLoader)!!)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<AMapLocationImpl> =
                object : Parcelable.Creator<AMapLocationImpl> {
                    override fun createFromParcel(source: Parcel): AMapLocationImpl {
                        return AMapLocationImpl(source)
                    }

                    override fun newArray(size: Int): Array<AMapLocationImpl?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
