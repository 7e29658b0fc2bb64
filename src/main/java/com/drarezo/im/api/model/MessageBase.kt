/*
 * Gathers shared constants for stored messages: the column names of the Message table, flag
 * values, keys for extra values, and scene strings. The interface declares no members of its own,
 * so code reaches these through its companion. The flag constants are distinct powers of two from
 * 1 up to 0x80. Several of them can therefore be combined in one Int and each one tested on its
 * own with a bitwise AND. For example, FLAG_RESEND or FLAG_TODO gives 0x14, and 0x14 and
 * FLAG_RESEND is non-zero.
 */
package com.drarezo.im.api.model

interface MessageBase {
    companion object {

        /**
         * Each value is the literal column name, and it does not always follow the constant's
         * name: COLUMN_MESSAGE_APPKEY is "app_key", COLUMN_MESSAGE_FID is "fId", and
         * COLUMN_MESSAGE_SCENCE is "scene".
         */
        const val COLUMN_MESSAGE_TYPE = "type"
        const val COLUMN_MESSAGE_ID = "id"
        const val COLUMN_MESSAGE_MID = "mid"
        const val COLUMN_MESSAGE_BODY = "body"
        const val COLUMN_MESSAGE_AT_IDS = "atIds"
        const val COLUMN_MESSAGE_AT_APPKEYS = "atAppkeys"

        const val COLUMN_MESSAGE_TO_ID = "toId"
        const val COLUMN_MESSAGE_TIMESTAMP = "timestamp"
        const val COLUMN_MESSAGE_VISIBLE = "visible"
        const val COLUMN_MESSAGE_SQ = "sq"
        const val COLUMN_MESSAGE_MSG_STATE = "msgState"
        const val COLUMN_MESSAGE_FORWARD_ID = "forwardId"
        const val COLUMN_MESSAGE_SUBTYPE = "subType"

        const val COLUMN_MESSAGE_IS_AT_ME = "isAtMe"

        const val COLUMN_MESSAGE_PUSH = "push"

        const val COLUMN_MESSAGE_READ_IDS = "readIds"

        const val COLUMN_MESSAGE_READ_APPKEYS = "readAppkeys"

        const val COLUMN_MESSAGE_IS_LOCAL_READ = "isLocalRead"

        const val COLUMN_MESSAGE_MSG_IS_REMOTE_READ = "msgIsRemoteRead"
        const val COLUMN_MESSAGE_MSG_DELIVERY_STATE = "msgDeliveryState"

        const val COLUMN_MESSAGE_MSG_IS_DELETED = "msgIsDeleted"

        const val COLUMN_MESSAGE_MSG_DOWNLOAD_STATE = "msgDownloadState"
        const val COLUMN_MESSAGE_MSG_LOCAL_SEQ = "msgLocalSeq"
        const val COLUMN_MESSAGE_MSG_LOCAL_EXT = "msgLocalExt"
        const val COLUMN_MESSAGE_REMOTE_EXT = "remoteExt"
        const val COLUMN_MESSAGE_SETTING = "setting"

        const val COLUMN_MESSAGE_FID = "fId"
        const val COLUMN_MESSAGE_FNAME = "fName"
        const val COLUMN_MESSAGE_FAPP = "fApp"

        const val COLUMN_MESSAGE_TALKER_ID = "talkerId"
        const val COLUMN_MESSAGE_APPKEY = "app_key"
        const val COLUMN_MESSAGE_SID = "sId"
        const val COLUMN_MESSAGE_SCENCE = "scene"
        const val COLUMN_MESSAGE_FLAGS = "flags"
        const val COLUMN_MESSAGE_FROM_DB = "fromDB"


        /**
         * 消息表名
         */
        const val TABLE_NAME = "Message"
        /**
         * 转发消息标签
         */
        const val FLAG_FORWARD_MESSAGE = 1
        /**
         * 全员助手标签
         */
        const val FLAG_GROUP_ASSISTANT = 2
        /**
         * 重发消息标签
         */
        const val FLAG_RESEND = 4
        /**
         * 记录本地时间标签
         */
        const val FLAG_LOCAL_TIME = 8

        /**
         * 待办消息
         */
        const val FLAG_TODO = 0x10

        /**
         * FLAG_CONSOLE_RECALL takes the bit after FLAG_TODO. A new flag needs a bit not used here,
         * and the next free one is 0x100, so that it does not collide when combined.
         */
        const val FLAG_CONSOLE_RECALL = 0x20

        const val FLAG_DEL_MSG_UPDATE_SESSION = 0x40
        /**
         * 当消息设置这个标志后不更新session
         */
        const val FLAG_IGNORE_UPDATE_SESSION = 0x80

        const val TASKID_PATTERN = "%taskid_pattern%"

        const val BULLETIN_FROM = "imconsole"
        const val LOCAL_MID_PREFIX = "local:"

        /**
         * Keys for extra values; each key string is the lowercase form of its constant's name.
         */
        const val EXTRA_AUDIO_PLAYED = "extra_audio_played"
        const val EXTRA_FILE_PATH = "extra_file_path"
        const val EXTRA_VIDEO_FILE_PATH = "extra_video_file_path"

        const val EXTRA_ADD_TODO_TIMESTAMP = "extra_add_todo_timestamp"
        const val EXTRA_MANAGER_RECALL_UID = "extra_manager_recall_uid"
        const val EXTRA_MANAGER_RECALL_NAME = "extra_manager_recall_name"

        const val EXTRA_TRANSLATE_CONTENT = "extra_translate_content"

        const val EXTRA_SPEECH_TO_TEXT = "extra_speech_to_text"

        const val EXTRA_DURATION = "extra_duration"

        /**
         * These values do not follow the constant names: SCENE_PC is "p2p_pc", while SCENE_FROM_PC
         * is "p2p_mobile".
         */
        const val SCENE_P2P = "p2p"
        const val SCENE_PC = "p2p_pc"
        const val SCENE_FROM_PC = "p2p_mobile"
        const val SCENE_TEAM_G = "team_g"

    }
}
