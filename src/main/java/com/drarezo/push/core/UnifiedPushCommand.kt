package com.drarezo.push.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A push command's result as UnifiedPushDispatcher.dispatchCommandResult hands it to the app's
 * UnifiedPushReceiver: the command (type: 2021 register, 2022 unregister, 2023/2024 topic set and
 * deleted, 2025/2026 alias set and unset, 2028 server bind), resultCode 200 or 400, the token, an
 * extra message and the error.
 */
class UnifiedPushCommand(val type: Int, val resultCode: Int, val token: String?, val extraMsg: String?, val error: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(resultCode)
        dest.writeString(token)
        dest.writeString(extraMsg)
        dest.writeString(error)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnifiedPushCommand> {
        override fun createFromParcel(parcel: Parcel): UnifiedPushCommand =
                UnifiedPushCommand(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<UnifiedPushCommand?> = arrayOfNulls(size)
    }
}
