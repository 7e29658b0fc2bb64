/*
 * Wraps a platform Location subtype so it can cross a Parcel. Coordinates and speed come from the
 * wrapped location, while the remaining fields default to 0 or null for subclasses to override.
 * Writing stores the concrete class name and then the location; reading loads that class to get
 * its class loader before unmarshalling. Only the wrapped location is written, so overridden
 * fields are not carried, and CREATOR always rebuilds a base ILocation.
 */
package com.drarezo.location

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

open class ILocation<T>() : Parcelable where T : Location, T : Parcelable {
    /**
     * Must be set by a constructor or by readFromParcel before any getter runs, or access throws.
     */
    lateinit var location: T

    constructor(location: T) : this() {
        this.location = location
    }

    open val latitude: Double
        get() = location.latitude

    open val longitude: Double
        get() = location.longitude

    open val speed: Float
        get() = location.speed

    open val locationType: Int
        get() = 0

    open val errorCode: Int
        get() = 0

    open val errorInfo: String? = null

    open val locationDetail: String? = null

    open val address: String? = null

    open val country: String? = null

    open val province: String? = null

    open val city: String? = null

    open val district: String? = null

    open val street: String? = null

    open val adCode: String? = null

    open val cityCode: String? = null


    constructor(source: Parcel) : this() {
        readFromParcel(source)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(location.javaClass.name)
        dest.writeParcelable(location, flags)
    }

    fun readFromParcel(source: Parcel) {
        // An empty or missing class name throws IllegalArgumentException; a null location read
        // back fails at the !!.
        val classStr = source.readString()
        if (classStr.isNullOrEmpty()) throw IllegalArgumentException()
        val clazz = Class.forName(classStr!!)
        @Suppress("UNCHECKED_CAST") val parcelable: T? =
            source.readParcelable(clazz.classLoader)
        location = parcelable!!
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ILocation<Location>> =
            object : Parcelable.Creator<ILocation<Location>> {
                override fun createFromParcel(source: Parcel): ILocation<Location> {
                    return ILocation<Location>(source)
                }

                override fun newArray(size: Int): Array<out ILocation<Location>?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
