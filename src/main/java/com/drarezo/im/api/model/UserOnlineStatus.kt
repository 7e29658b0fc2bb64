/*
 * Holds one user's mobile and PC online flags, filled by Gson through the JSON keys in
 * @SerializedName, and reports which clients are online.
 */
package com.drarezo.im.api.model

import com.google.gson.annotations.SerializedName

class UserOnlineStatus(
        /**
         * 应用标识
         */
        @SerializedName("app")
        var app: String,
        /**
         * 移动用户状态
         * 在线：1
         * 离线：0
         */
        @SerializedName("mobile_online_status")
        var mobileStatus: Int,
        /**
         * 	PC用户状态
         * 在线：1
         * 离线：0
         */
        @SerializedName("pc_online_status")
        var pcStatus: Int,
        /**
         * AID的用户名
         */
        @SerializedName("user_id")
        var username: String) {

        override fun toString(): String {
                return "UserOnlineStatus(app='$app', mobileStatus=$mobileStatus, pcStatus=$pcStatus, username='$username')"
        }


        fun isAllOnline() = mobileStatus == 1 && pcStatus == 1

        /**
         * The three checks exclude each other: mobile=1 with pc=1 satisfies only isAllOnline. Both
         * 0, or any value other than 0 or 1, makes all three false.
         */
        fun isMobileOnline() = mobileStatus == 1 && pcStatus == 0

        fun isPcOnline() = mobileStatus == 0 && pcStatus == 1

}
