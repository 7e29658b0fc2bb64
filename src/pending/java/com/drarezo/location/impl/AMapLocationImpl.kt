package com.drarezo.location.impl

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.location.AMapLocation
import com.drarezo.location.ILocation
import kotlin.jvm.JvmField

/**
 * Adapts an AMapLocation to ILocation. The getters return the wrapped SDK values directly.
 */
class AMapLocationImpl(location: AMapLocation) : ILocation<AMapLocation>(location), Parcelable {

    override fun getAdCode(): String {
        return location.adCode
    }

    override fun getAddress(): String {
        return location.address
    }

    override fun getCity(): String {
        return location.city
    }

    override fun getCityCode(): String {
        return location.cityCode
    }

    override fun getCountry(): String {
        return location.country
    }

    override fun getDistrict(): String {
        return location.district
    }

    override fun getErrorCode(): Int {
        return location.errorCode
    }

    override fun getErrorInfo(): String {
        return location.errorInfo
    }

    override fun getLocationDetail(): String {
        return location.locationDetail
    }

    override fun getLocationType(): Int {
        return location.locationType
    }

    override fun getProvince(): String {
        return location.province
    }

    override fun getSpeed(): Float {
        return location.speed
    }

    override fun getStreet(): String {
        return location.street
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the wrapped location is written, so the Parcel constructor must read back exactly one
     * Parcelable of that class.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(location, 0)
    }

    /**
     * The !! makes unparcelling throw if the parcel holds null, so a null location is never
     * wrapped.
     */
    constructor(source: Parcel) : this(source.readParcelable<AMapLocation>(AMapLocation::class.java.classLoader)!!)

    companion object {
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
