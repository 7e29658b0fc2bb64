/*
 * Holds one page of Favorite results with its paging metadata, and writes it into an Android
 * Parcel and reads it back by hand. writeToParcel and CREATOR must stay in the same order: eight
 * ints, then four booleans stored as ints, then the typed list.
 */
package com.drarezo.favorites

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Page(
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val pages: Int,
    val firstPage: Int,
    val prePage: Int,
    val nextPage: Int,
    val lastPage: Int,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val list: ArrayList<Favorite>
) : Parcelable {
    // What the Parcelize compiler plugin (not run in this build) would write: the fields in order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        intArrayOf(pageNum, pageSize, size, pages, firstPage, prePage, nextPage, lastPage).forEach { dest.writeInt(it) }
        // Each boolean goes out as 1 or 0. On reading, any nonzero int counts as true.
        booleanArrayOf(isFirstPage, isLastPage, hasPreviousPage, hasNextPage).forEach { dest.writeInt(if (it) 1 else 0) }
        dest.writeTypedList(list)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Page> {
            // Reads the fields back in exactly the order they were written. The list is rebuilt
            // with Favorite.CREATOR, and a null list would throw at the !! check.
            override fun createFromParcel(p: Parcel): Page = Page(p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(),
                    p.readInt(), p.readInt(), p.readInt(), p.readInt() != 0, p.readInt() != 0, p.readInt() != 0, p.readInt() != 0,
                    p.createTypedArrayList(Favorite.CREATOR)!!)

            override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
        }
    }
}
