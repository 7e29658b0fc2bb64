/*
 * Wraps an Inner_3dMap_location as an ILocation whose address and status properties read straight
 * from the wrapped object. It is made Parcelable by writing the wrapped location as one nested
 * parcelable. CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.drarezo.location.impl

import android.os.Parcel
import android.os.Parcelable
import com.autonavi.amap.mapcore.Inner_3dMap_location
import com.drarezo.location.ILocation

class AMap3dLocationImpl constructor(location: Inner_3dMap_location) :
    ILocation<Inner_3dMap_location>(location), Parcelable {

    /**
     * Reads back the single parcelable written by writeToParcel using its class's loader; the !!
     * throws if the parcel held null.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<Inner_3dMap_location>(Inner_3dMap_location::class.java.classLoader)!!
    )

    /**
     * Getters are not cached, so each access reflects the wrapped object's current value.
     */
    override val adCode: String get() = location.adCode

    override val address: String get() = location.address

    override val city: String get() = location.city

    override val cityCode: String get() = location.cityCode

    override val country: String get() = location.country

    override val district: String get() = location.district

    override val errorCode: Int get() = location.errorCode

    override val errorInfo: String get() = location.errorInfo

    override val locationDetail: String get() = location.locationDetail

    override val locationType: Int get() = location.locationType

    override val province: String get() = location.province

    override val speed: Float get() = location.speed

    override val street: String get() = location.street

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay in step with the Parcel constructor, which reads exactly this one value back.
        dest.writeParcelable(location, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AMap3dLocationImpl> = object : Parcelable.Creator<AMap3dLocationImpl> {
            override fun createFromParcel(source: Parcel): AMap3dLocationImpl = AMap3dLocationImpl(source)

            override fun newArray(size: Int): Array<AMap3dLocationImpl?> = arrayOfNulls(size)
        }
    }

}
