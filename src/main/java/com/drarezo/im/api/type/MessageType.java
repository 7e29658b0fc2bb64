/*
 * Classifies messages by a main type and, through the nested SubType, by a pair of main type and
 * sub value. getType turns a main-type number into a MessageType. SubType.getSubType resolves
 * pairs through a two-level map that a static block builds once. isFileType and isTextType test a
 * SubType against fixed sets. Numbers that match nothing resolve to MESSAGE_UNKNOWN or
 * SubType.UNKNOWN instead of null.
 */
package com.drarezo.im.api.type;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum MessageType {
    MESSAGE_FREE(0),                                       //内容自由
    MESSAGE_CHAT(1),                                       //聊天消息
    MESSAGE_NOTIFICATION_GROUP(2),                         //群组通知
    MESSAGE_NOTIFICATION_NORMAL(3),                        //其它通知
    MESSAGE_MAIL(4),                                       //邮件消息,请从邮件接口上获取
    MESSAGE_UPCOMING(5),                                   //代办消息
    MESSAGE_APP(6),                                         //APP 消息
    MESSAGE_OTHER(7),                                     //其他消息
    MESSAGE_SER_NO(8),
    MESSAGE_REMOTE_CONTROL(9),                             //远程协助
    MESSAGE_SYSTEM_NOTIFICATION(10),                             //系统通知
    MESSAGE_UNKNOWN(-2);                                   //未知
    /**
     * Numeric main type; for the first eleven constants it equals the declaration position, which
     * getType relies on.
     */
    public int type;
    /**
     * The five sub types that isFileType accepts, matched by identity.
     */
    public final static SubType[] fileTypes = {
            SubType.MESSAGE_CHAT_FILE,
            SubType.MESSAGE_CHAT_VIDEO,
            SubType.MESSAGE_CHAT_IMAGE,
            SubType.MESSAGE_CHAT_AUDIO,
            SubType.MESSAGE_CHAT_NON_TRACE_IMAGE,
    };


    public static MessageType getType(int type) {
        MessageType[] messageTypes= values();
        // Indexes values() by position, not by the type field, so the declaration order must match
        // the numbers: getType(9) gives MESSAGE_REMOTE_CONTROL, getType(11) reaches
        // MESSAGE_UNKNOWN by position, and -2 or 12 fall back to it.
        if (type >= 0 && messageTypes.length > type) {
            return messageTypes[type];
        }
        return MESSAGE_UNKNOWN;
    }

    MessageType(int type) {
        this.type = type;
    }


    public int getTypeValue() {
        return type;
    }

    /**
     * Each sub type belongs to one main-type number and has a sub value unique within it; that
     * pair is the lookup key.
     */
    public enum SubType {
        /**
         * 特殊消息
         */
        UNKNOWN(-1, -1,false),

        /**
         * 聊天信息
         */
        MESSAGE_CHAT_UNKNOWN(1, 0),
        MESSAGE_CHAT_COMMON(1, 1),
        MESSAGE_CHAT_SHARE(1, 2),

        MESSAGE_CHAT_RED_PACKET(1, 3),//打开过的红包
        MESSAGE_CHAT_CLOUD_DISK(1, 1000),//云盘下载
        MESSAGE_CHAT_RED_PACKET_TIP(1, 5),//领取红包
        MESSAGE_CHAT_LOCATION(1, 6),//位置
        MESSAGE_CHAT_FILE(1, 7),//文件

        MESSAGE_CHAT_IMAGE(1, 8),//图片
        MESSAGE_CHAT_AUDIO(1, 9),//音频
        MESSAGE_CHAT_TOMAN(1, 10),      //人 ,可点击跳转联系人详情界面
        //图文混排
        //文本; uri; text; 文本;
        //图片; uri; image; json串;
        //音频; uri; audio; json串;
        MESSAGE_CHAT_RICHTEXT(1, 11),//图文混排

        MESSAGE_CHAT_TIMETAG(1, 12),//倒计时红包

        MESSAGE_CHAT_LOADING(1, 13),               // loading 气泡
        MESSAGE_CHAT_LABEL(1, 14),        //话题标签
        MESSAGE_CHAT_VIBRATE(1, 15),    //抖动消息
        MESSAGE_CHAT_TASKMNG(1, 16),    //任务转换（创建任务、查看任务详情）
        MESSAGE_CHAT_TASK_NOTICE(1, 17),    //任务通知消息
        MESSAGE_CHAT_SCHEDULE(1, 18),    //日程通知消息
        MESSAGE_CHAT_TELEPHONE(1, 19),    //电话中

        MESSAGE_CHAT_VIDEO(1, 20),     //svp-silk视频


        MESSAGE_CHAT_BULLETIN(1, 22),     //群组公告

        MESSAGE_CHAT_VIDEO_CONFERENCE(1, 23),     //多人视频会

        MESSAGE_CHAT_STICKER(1, 24),           //贴纸 待定
        MESSAGE_CHAT_AV_CHAT(1, 25),          //音视频会话
        MESSAGE_CHAT_MERGE(1, 26),             //聊天记录合并
        MESSAGE_CHAT_COCO_TASK(1,27),
        MESSAGE_CHAT_ONLINE_FILE(1, 32),     //在线文件服务
        MESSAGE_CHAT_ZOOM_CONFERENCE(1, 33),     //分享Zoom会议，该类型消息仅用于展示
        MESSAGE_CHAT_ZOOM_CONFERENCE_END(1, 34,false),     //结束Zoom会议，该类型消息不会保存到数据库，用于关闭分享Zoom会议的卡片
        MESSAGE_CHAT_NON_TRACE_TEXT(1, 35),           //阅后即焚
        MESSAGE_CHAT_NON_TRACE_IMAGE(1, 36),           //阅后即焚
        MESSAGE_CHAT_NON_TRACE_STICKER(1, 37),           //阅后即焚
        MESSAGE_CHAT_TRANSFER_AUDIO(1,38),    // 语音转文本
        MESSAGE_CHAT_NE_MEETING(1,41),    // 网易云视频会议
        MESSAGE_CHAT_NE_MEETING_END(1,42,false),    // 结束网易云视频会议

        /**
         * 系统通知群组
         */
        MESSAGE_NOTIFICATION_GROUP_CREATE(2, -1),
        MESSAGE_NOTIFICATION_GROUP_CREATE_PRIVATE(2, -2),    //创建驿站
        MESSAGE_NOTIFICATION_GROUP_UNKNOWN(2, 0),
        MESSAGE_NOTIFICATION_GROUP_INVITE_MEMBER(2, 1),
        MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE(2, 2),
        MESSAGE_NOTIFICATION_GROUP_REJECT_INVITE(2, 3),    //拒绝邀请
        MESSAGE_NOTIFICATION_GROUP_MEMBER_ADDED(2, 4),
        MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED(2, 5),
        MESSAGE_NOTIFICATION_GROUP_CREATOR_CHANGED(2, 6),
        MESSAGE_NOTIFICATION_GROUP_MANAGER_ADDED(2, 7),
        MESSAGE_NOTIFICATION_GROUP_MANAGER_REMOVED(2, 8),
        MESSAGE_NOTIFICATION_GROUP_INFO_CHANGED(2, 9),
        MESSAGE_NOTIFICATION_GROUP_MEMBER_INFO_CHANGED(2, 10),
        MESSAGE_NOTIFICATION_GROUP_DISMISSED(2, 11),
        MESSAGE_NOTIFICATION_GROUP_NEW(2, 12),    //创建群组
        MESSAGE_NOTIFICATION_GROUP_BULLETIN_ADDED(2, 13),
        MESSAGE_NOTIFICATION_GROUP_BULLETIN_REMOVED(2, 14),
        MESSAGE_NOTIFICATION_GROUP_FILE_ADDED(2, 15),
        MESSAGE_NOTIFICATION_GROUP_FILE_REMOVED(2, 16),
        MESSAGE_NOTIFICATION_GROUP_P2P_JOINED(2, 17),    //加入驿站
        MESSAGE_NOTIFICATION_GROUP_P2P_LEAVED(2, 18),    //离开驿站
        MESSAGE_NOTIFICATION_GROUP_ACCEPT_INVITE(2, 19),    //邀请加入
        MESSAGE_NOTIFICATION_GROUP_PRIVATE_GROUP(2,20),    //创建/加入/离开驿站

        MESSAGE_NOTIFICATION_GROUP_AV_CHAT(2, 101),    //网络通话流程细节

        /**
         * 其它通知
         */
        MESSAGE_NOTIFICATION_NORMAL_UNKNOWN(3, 0),
        MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ(3, 1),    //单聊消息阅读通知
        MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL(3, 2),    //消息撤回
        MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ(3, 3),    //已读通知-自己客户端同步已读(包含驿站)
        MESSAGE_NOTIFICATION_NORMAL_P2P_SERVICE_HELPER(3, 4),
        MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP(3, 5),//红包(包含驿站)
        MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP(3, 6),    //文件离线传输
        MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2(3, 7),    //消息撤回(自己同端)

        MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_ONLINE_FINISHED(3, 100),      //在线文件传输
        MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_ONLINE_CANCEL(3, 101),      //在线文件传输

        MESSAGE_NOTIFICATION_NORMAL_P2P_INPUTTING(3, 103),    //正在输入
        MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE(3, 8),    //阅后即焚已读

        MESSAGE_NOTIFICATION_NORMAL_ADD_TODO(3, 9),

        MESSAGE_NOTIFICATION_NORMAL_REMOVE_TODO(3, 10),

        MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE_SCREENSHOT(3, 11),    //阅后即焚截图通知

        MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL3(3, 12),    //极速消息撤回

        MESSAGE_NOTIFICATION_NORMAL_SN_READ(3, 13),    //服务通知已读回执

        /**
         * 服务号/公众号消息
         */
        MESSAGE_SERVICE_NO(7, 1),

        /**
         * 远程协助
         */
        MESSAGE_REMOTE_CONTROL_UNKNOWN(9, 0),
        MESSAGE_REMOTE_CONTROL_REQUEST_CONTROL(9, 1),
        MESSAGE_REMOTE_CONTROL_INVITE_ASSISTANCE(9, 2),
        MESSAGE_REMOTE_CONTROL_RECEIVE_REQUEST(9, 3),
        MESSAGE_REMOTE_CONTROL_REJECT_REQUEST(9, 4),
        MESSAGE_REMOTE_CONTROL_RECEIVE_INVITE(9, 5),
        MESSAGE_REMOTE_CONTROL_REJECT_INVITE(9, 6),
        MESSAGE_REMOTE_CONTROL_STOP_CONTROL(9, 7),
        /*
          系统通知
         */
        // 快速视频会议
        MESSAGE_SYSTEM_NOTIFICATION_VIDEO_MEETING_STARTED(10, 0),
        MESSAGE_SYSTEM_NOTIFICATION_VIDEO_MEETING_END(10, 1),

        ;

        /**
         * Maps main type to an inner map from sub value to constant. It must be declared above the
         * static block, because enum static fields are set in textual order after the constants,
         * and otherwise the block would see null.
         */
        public static final ConcurrentHashMap<Integer, Map<Integer, SubType>> MAP = new ConcurrentHashMap<>();

        static {
            SubType[] subTypes = values();
            for (SubType subType : subTypes) {
                // Groups constants by main type and creates each inner map on first use; a
                // repeated pair would replace the earlier constant, and UNKNOWN is filed under
                // main type -1.
                Map<Integer, SubType> typeMap = MAP.get(subType.type);
                if (typeMap == null) {
                    typeMap = new HashMap<>();
                    MAP.put(subType.type, typeMap);
                }
                typeMap.put(subType.subType, subType);
            }
        }

        public int type;
        public int subType;
        /**
         * True unless a constructor passes false, which only UNKNOWN,
         * MESSAGE_CHAT_ZOOM_CONFERENCE_END and MESSAGE_CHAT_NE_MEETING_END do.
         */
        public boolean disposable = true;

        SubType(int type, int subType) {
            this.type = type;
            this.subType = subType;
        }

        SubType(int type, int subType, boolean disposable) {
            this.type = type;
            this.subType = subType;
            this.disposable = disposable;
        }

        @NonNull
        public static SubType getSubType(int type, int subType) {
            // Two lookups, each with a fallback: (1, 7) gives MESSAGE_CHAT_FILE; (1, 4) has no
            // entry under main type 1 and gives UNKNOWN; (5, 0) has no inner map at all and gives
            // UNKNOWN.
            Map<Integer, SubType> subTypes = MAP.get(type);
            if (subTypes == null) {
                return UNKNOWN;
            }
            SubType subType1 = subTypes.get(subType);
            return subType1 == null ? UNKNOWN : subType1;
        }

        @NonNull
        public static Collection<SubType> getSubType(int type) {
            // Returns the inner map's live values view in HashMap order; main types with no sub
            // types, such as 0, 4, 5, 6 or 8, give an empty list.
            Map<Integer, SubType> subTypes = MAP.get(type);
            if (subTypes == null) {
                return Collections.emptyList();
            }
            return subTypes.values();
        }

        public int getMainType() {
            return type;
        }

        public int getValue() {
            return subType;
        }

        public boolean isDisposable() {
            return disposable;
        }
    }

    /**
     * Compares against fileTypes by identity, so null and every other constant give false.
     */
    public static boolean isFileType(SubType subType) {
        for (SubType ft : fileTypes) {
            if (ft == subType) return true;
        }
        return false;
    }

    /**
     * MESSAGE_CHAT_NON_TRACE_TEXT counts as text, while MESSAGE_CHAT_RICHTEXT and the other
     * non-trace kinds do not.
     */
    public static boolean isTextType(SubType subType) {
        if (subType == MessageType.SubType.MESSAGE_CHAT_COMMON) return true;
        if (subType == MessageType.SubType.MESSAGE_CHAT_TOMAN) return true;
        if (subType == MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT) return true;
        return false;
    }
}
