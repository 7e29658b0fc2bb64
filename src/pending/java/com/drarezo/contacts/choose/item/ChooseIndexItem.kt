package com.drarezo.contacts.choose.item

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * All flags default to null, so an unset flag stays distinct from an explicit false after
 * parcelling.
 */
@Parcelize
data class ChooseIndexItem(
        var org: Boolean? = null,
        var group: Boolean? = null,
        var star: Boolean? = null,
        var fileTransfer: Boolean? = null,
        var recent: Boolean? = null
) : Parcelable
