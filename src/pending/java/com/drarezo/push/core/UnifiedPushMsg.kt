package com.drarezo.push.core

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can travel as one broadcast extra; keyValue may be null.
 */
@Parcelize
data class UnifiedPushMsg(val notifyId: Int, val title: String?, val content: String?, val msg: String?, val extraMsg: String?, val keyValue: Map<String, String>?) : Parcelable {
}
