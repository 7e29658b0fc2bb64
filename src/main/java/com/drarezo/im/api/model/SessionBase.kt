/*
 * Holds, as compile-time constants in the interface's companion object, the SQL table name, the
 * column names and the flag values for stored chat sessions. Queries and row mappings can then
 * share one spelling of each name. The interface has no state and no methods.
 */
package com.drarezo.im.api.model

/**
 * Declares no members to implement; read the constants as SessionBase.NAME.
 */
interface SessionBase {
    companion object {


        /**
         * Same string as the tableName given to the Room entity Session, so queries built from
         * these names reach that table.
         */
        const val TABLE_NAME = "Session"

        const val COLUMN_SESSION_ID = "id"
        const val COLUMN_SESSION_SID = "sid"
        const val COLUMN_SESSION_SIDTYPE = "sidType"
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

        const val COLUMN_SESSION_DRAFT = "draft"
        //会话里消息
        const val COLUMN_SESSION_EXTRA_MESSAGE = "extra_message"
        //会话里草稿
        const val COLUMN_SESSION_EXTRA_DRAFTS = "extra_drafts"
        const val COLUMN_SESSION_ICON = "icon"
        const val COLUMN_SESSION_APPKEY = "appkey"
        const val COLUMN_SESSION_FLAGS = "flags"
        //会话置顶
        const val COLUMN_IS_TOP = "isTop"
        //会话@
        const val COLUMN_HAS_AT = "hasAt"
        /**
         * Mixes snake_case with the camelCase used by most other names here, so the literal must
         * be written exactly as given.
         */
        const val COLUMN_AID_TYPE = "aid_type"
        //免打扰
        const val COLUMN_MUTE = "mute"

        const val COLUMN_UNREAD = "unread"
        const val COLUMN_WEIGHT = "weight"
        const val COLUMN_SESSION_SUBTITLE = "subTitle"
        //session对应的最近一条消息id
        const val COLUMN_SESSION_MSGID = "msgId"

        //消息发送状态
        const val COLUMN_SESSION_MSG_SEND_STATE = "msgSendState"

        const val FLAG_DEPRECATED_DEPARTMENT_GROUP = 1000

        /**
         * 拆分群组
         */
        const val FLAG_DEPARTMENT_GROUP = 1


        /**
         * 单聊标志表示震动
         */
        const val FLAG_VIBRATE: Int = 2

        /**
         * 扩展信息：aid 未读列表
         */
        const val COLUMN_SESSION_EXTRA_AID_UNREAD_LIST = "extra_aid_unread_list"

        /**
         * 扩展消息读状态：自己已读消息的时间戳
         */
        const val COLUMN_SESSION_EXTRA_MSG_MINE_READ_TIMESTAMP = "extra_msg_mine_read_timestamp"
    }
}
