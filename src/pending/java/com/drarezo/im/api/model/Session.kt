/*
 * Defines the Room entity for the Session table, one row per conversation, and makes it Parcelable
 * so a row can travel in a Bundle or Intent. Each constructor parameter maps to a column named by
 * a companion constant, so changing a constant changes the column Room expects. Room assigns id on
 * insert, and a unique index keeps sid distinct across rows. As a data class, equals, hashCode and
 * copy cover every constructor field.
 */
package com.drarezo.im.api.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "Session",
        indices = [Index(name = Session.INDEX_SID, value = ["sid"], unique = true)])
data class Session(
        @ColumnInfo(name = Session.COLUMN_SESSION_ID)
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,
        @ColumnInfo(name = Session.COLUMN_SESSION_SID)
        var sid: String?,
        @ColumnInfo(name = Session.COLUMN_SESSION_NAME)
        var name: String?,
        @ColumnInfo(name = Session.COLUMN_SESSION_UID)
        var uid: String?,
        @ColumnInfo(name = Session.COLUMN_SESSION_LAST)
        var last: Long = 0L,
        @ColumnInfo(name = Session.COLUMN_SESSION_SERVICE_NO)
        var serviceNo: String?,
        @ColumnInfo(name = Session.COLUMN_SESSION_GROUP_ID)
        var groupId: String?,
        @ColumnInfo(name = Session.COLUMN_SESSION_SHOWN)
        var isShown: Boolean = true,
        @ColumnInfo(name = Session.COLUMN_SESSION_EXTRA)
        var extra: String?,
        @ColumnInfo(name = Session.COLUMN_IS_TOP)
        var isTop: Boolean = false,
        @ColumnInfo(name = Session.COLUMN_HAS_AT)
        var hasAt: Boolean = false,
        @ColumnInfo(name = Session.COLUMN_AID_TYPE)
        var aidType: Int = 0,
        @ColumnInfo(name = Session.COLUMN_MUTE)
        var mute: Boolean = false,
        @ColumnInfo(name = Session.COLUMN_UNREAD)
        var unread: Int = 0,
        @ColumnInfo(name = Session.COLUMN_WEIGHT)
        var weight: Int = 0,
        @ColumnInfo(name = Session.COLUMN_SUBTITLE)
        var subtitle: String?,
        @ColumnInfo(name = Session.COLUMN_DRAFT)
        var draft: String?,
        @ColumnInfo(name = Session.COLUMN_TYPE)
        var type: String?,
        @ColumnInfo(name = Session.COLUMN_MSG_ID)
        var msgId: Int = 0
) : Parcelable {

    companion object {
        const val TABLE_NAME = "Session"
        const val INDEX_SID = "SESSION_SID_INDEX"

        const val COLUMN_SESSION_ID = "id"
        const val COLUMN_SESSION_SID = "sid"

        //会话昵称
        const val COLUMN_SESSION_NAME = "name"

        const val COLUMN_SESSION_UID = "uid"

        //会话上一次操作时间辍
        const val COLUMN_SESSION_LAST = "last"
        const val COLUMN_SESSION_SERVICE_NO = "serviceNo"


        const val COLUMN_SESSION_GROUP_ID = "groupId"
        //是否在会话列表显示
        const val COLUMN_SESSION_SHOWN = "isShown"
        const val COLUMN_SESSION_EXTRA = "extra"
        //会话置顶
        const val COLUMN_IS_TOP = "isTop"
        //会话@
        const val COLUMN_HAS_AT = "hasAt"
        const val COLUMN_AID_TYPE = "aid_type"
        //免打扰
        const val COLUMN_MUTE = "mute"

        const val COLUMN_UNREAD = "unread"
        const val COLUMN_WEIGHT = "weight"
        const val COLUMN_SUBTITLE = "subtitle"
        const val COLUMN_DRAFT = "draft"
        const val COLUMN_TYPE = "type"
        //session对应的最近一条消息id
        const val COLUMN_MSG_ID = "msgId"

    }
}
