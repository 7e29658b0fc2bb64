/*
 * Parcelable holder of five nullable flags. writeToParcel writes them in a fixed order and CREATOR
 * reads them back in that same order, so both lists must change together.
 */
package com.drarezo.contacts.choose.item

import android.os.Parcel
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChooseIndexItem(
        var org: Boolean? = null,
        var group: Boolean? = null,
        var star: Boolean? = null,
        var fileTransfer: Boolean? = null,
        var recent: Boolean? = null
) : Parcelable {
    // What the Parcelize compiler plugin (not run in this build) would write: the flags in order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue keeps null apart from false, so an unset flag stays null after the round
        // trip.
        arrayOf(org, group, star, fileTransfer, recent).forEach { dest.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseIndexItem> {
            override fun createFromParcel(p: Parcel): ChooseIndexItem {
                // Indices follow the write order: org, group, star, fileTransfer, recent.
                val v = Array(5) { p.readValue(ChooseIndexItem::class.java.classLoader) as Boolean? }
                return ChooseIndexItem(v[0], v[1], v[2], v[3], v[4])
            }

            override fun newArray(size: Int): Array<ChooseIndexItem?> = arrayOfNulls(size)
        }
    }
}
