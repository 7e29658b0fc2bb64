/*
 * Defines the integer view types of the chat message list and maps each IMMessage to one of them.
 * The sign encodes the side. Positive types are left-aligned received cells, and their negated
 * twins are right-aligned sent cells. The small positive values 1 to 3 are full-width system rows
 * that ignore the sender. getItemViewType produces these values, and ChatViewHolderBuilder reads
 * the same encoding back (absolute value under 100 first, then sign), so the two must be changed
 * together whenever a type is added.
 */
package com.drarezo.session.chat;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ChatViewType {
    /**
     * 系统提示消息
     */
    public static final int VIEW_TYPE_GROUP_NOTICE = 1;
    /**
     * 在线文件消息
     */
    public static final int VIEW_TYPE_FILE_ONLINE = 2;
    /**
     * 群Bulletin
     */
    public static final int VIEW_TYPE_GROUP_BULLETIN = 3;

    /**
     * Received-message types start at 100, so every chat cell has an absolute value of at least
     * 100, the threshold ChatViewHolderBuilder uses to separate cells from system rows.
     */
    public static final int VIEW_TYPE_TEXT_LEFT = 100;
    public static final int VIEW_TYPE_IMAGE_LEFT = 101;
    public static final int VIEW_TYPE_FILE_LEFT = 102;
    public static final int VIEW_TYPE_AUDIO_LEFT = 103;
    public static final int VIEW_TYPE_RICH_TEXT_LEFT = 104;
    public static final int VIEW_TYPE_LOCATION_LEFT = 105;
    public static final int VIEW_TYPE_SHARE_LEFT = 106;
    public static final int VIEW_TYPE_TASKMNG_LEFT = 107;
    public static final int VIEW_TYPE_CALL_LEFT = 108;
    public static final int VIEW_TYPE_REDPACK_LEFT = 109;

    /**
     * getItemViewType returns this for message subtypes it does not list; ChatViewHolderBuilder
     * has no case for it and renders it with UnknownHolder.
     */
    public static final int VIEW_TYPE_UNKNOWN_LEFT = 110;
    public static final int VIEW_TYPE_STICKER_LEFT = 111;
    public static final int VIEW_TYPE_VIDEO_LEFT = 112;
    public static final int VIEW_TYPE_AV_CHAT_LEFT = 113;
    public static final int VIEW_TYPE_MERGE_LEFT = 114;
    public static final int VIEW_TYPE_COCO_TASK_LEFT = 115;
    public static final int VIEW_TYPE_NET_DISK_LEFT = 116;
    public static final int VIEW_TYPE_ZOOM_VIDEO_LEFT = 117;
    public static final int VIEW_TYPE_NON_TRACE_TXT_LEFT = 118;
    public static final int VIEW_TYPE_NON_TRACE_IMG_LEFT = 119;

    /**
     * Each sent type is the exact negation of its received twin, e.g. VIEW_TYPE_IMAGE_RIGHT is
     * -101 against VIEW_TYPE_IMAGE_LEFT at 101, so flipping the sign switches side while keeping
     * the content kind.
     */
    public static final int VIEW_TYPE_TEXT_RIGHT = -100;
    public static final int VIEW_TYPE_IMAGE_RIGHT = -101;
    public static final int VIEW_TYPE_FILE_RIGHT = -102;
    public static final int VIEW_TYPE_AUDIO_RIGHT = -103;
    public static final int VIEW_TYPE_RICH_TEXT_RIGHT = -104;
    public static final int VIEW_TYPE_LOCATION_RIGHT = -105;
    public static final int VIEW_TYPE_SHARE_RIGHT = -106;
    public static final int VIEW_TYPE_TASKMNG_RIGHT = -107;
    public static final int VIEW_TYPE_CALL_RIGHT = -108;
    public static final int VIEW_TYPE_REDPACK_RIGHT = -109;

    public static final int VIEW_TYPE_UNKNOWN_RIGHT = -110;
    public static final int VIEW_TYPE_STICKER_RIGHT = -111;
    public static final int VIEW_TYPE_VIDEO_RIGHT = -112;
    public static final int VIEW_TYPE_AV_CHAT_RIGHT = -113;
    public static final int VIEW_TYPE_MERGE_RIGHT = -114;
    public static final int VIEW_TYPE_COCO_TASK_RIGHT = -115;
    public static final int VIEW_TYPE_NET_DISK_RIGHT = -116;
    public static final int VIEW_TYPE_ZOOM_VIDEO_RIGHT = -117;
    public static final int VIEW_TYPE_NON_TRACE_TXT_RIGHT = -118;
    public static final int VIEW_TYPE_NON_TRACE_IMG_RIGHT = -119;

    /**
     * 网易视频会议
     */
    public static final int VIEW_TYPE_NE_MEETING_LEFT = 201;
    public static final int VIEW_TYPE_NE_MEETING_RIGHT = -201;
    /**
     * 占位符消息
     * {@linkplain V5ChatCellHolder.PlaceHolder}
     */
    public static final int VIEW_TYPE_PLACEHOLDER_LEFT = 200;
    /**
     * Meeting and placeholder types sit in the 200 range but follow the same sign rule, and their
     * absolute values are above 100, so they are built as cells.
     */
    public static final int VIEW_TYPE_PLACEHOLDER_RIGHT = -200;

    /**
     * The checks run in a fixed order. The bulletin-added group notification is tested first
     * because the next branch treats every group notification as a notice and would otherwise
     * catch it. Recalled messages and messages whose remote file was deleted also become a notice
     * whatever their type, as do the two P2P cancel subtypes of normal notifications. Only
     * messages that pass these checks are classified by subtype, with isSender choosing the
     * negative (sent) or positive (received) value.
     */
    public static int getItemViewType(@NonNull IMMessage message) {
        if (message.getMessageType() == MessageType.MESSAGE_NOTIFICATION_GROUP && message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_BULLETIN_ADDED) {
            return VIEW_TYPE_GROUP_BULLETIN;
        } else if ((message.getMsgDeliveryState() == IMMessage.DeliveryState.MSG_RECALL.getState()
                || message.getMsgDeliveryState() == IMMessage.DeliveryState.FILE_REMOTE_DELETE.getState()
                || message.getMessageType() == MessageType.MESSAGE_NOTIFICATION_GROUP)
                || (message.getMessageType() == MessageType.MESSAGE_NOTIFICATION_NORMAL
                && (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL
                || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2))) {
            return ChatViewType.VIEW_TYPE_GROUP_NOTICE;
        } else {
            // Example: an image message with isSender true gives -101, and the same message with
            // isSender false gives 101.
            boolean sender = message.isSender();
            return switch (message.getMessageSubType()) {
                case MESSAGE_CHAT_IMAGE -> sender ? VIEW_TYPE_IMAGE_RIGHT : VIEW_TYPE_IMAGE_LEFT;
                case MESSAGE_CHAT_VIDEO -> sender ? VIEW_TYPE_VIDEO_RIGHT : VIEW_TYPE_VIDEO_LEFT;
                case MESSAGE_CHAT_FILE -> {
                    // A file body containing the text "online":1 becomes the full-width
                    // online-file row (2) for both sides. An empty or null body skips the contains
                    // check and falls through to the normal file cell.
                    if (!TextUtils.isEmpty(message.getBody()) && message.getBody().contains("\"online\":1")) {
                        yield VIEW_TYPE_FILE_ONLINE;
                    }
                    yield sender ? VIEW_TYPE_FILE_RIGHT : VIEW_TYPE_FILE_LEFT;
                }
                case MESSAGE_CHAT_AUDIO -> sender ? VIEW_TYPE_AUDIO_RIGHT : VIEW_TYPE_AUDIO_LEFT;
                case MESSAGE_CHAT_LOCATION ->
                        sender ? VIEW_TYPE_LOCATION_RIGHT : VIEW_TYPE_LOCATION_LEFT;
                // These subtypes are shown as full-width notice rows, whoever sent them.
                case MESSAGE_CHAT_VIBRATE, MESSAGE_CHAT_RED_PACKET_TIP,
                        MESSAGE_CHAT_VIDEO_CONFERENCE,

                        MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP, MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP ->
                        VIEW_TYPE_GROUP_NOTICE;
                case MESSAGE_CHAT_COMMON, MESSAGE_CHAT_TOMAN ->
                        sender ? VIEW_TYPE_TEXT_RIGHT : VIEW_TYPE_TEXT_LEFT;
                case MESSAGE_CHAT_SHARE -> sender ? VIEW_TYPE_SHARE_RIGHT : VIEW_TYPE_SHARE_LEFT;
                case MESSAGE_CHAT_RICHTEXT ->
                        sender ? VIEW_TYPE_RICH_TEXT_RIGHT : VIEW_TYPE_RICH_TEXT_LEFT;
                // Bulletin chat messages use the system bulletin row for both sides.
                case MESSAGE_CHAT_BULLETIN -> VIEW_TYPE_GROUP_BULLETIN;
                case MESSAGE_CHAT_STICKER ->
                        sender ? VIEW_TYPE_STICKER_RIGHT : VIEW_TYPE_STICKER_LEFT;
                case MESSAGE_CHAT_AV_CHAT ->
                        sender ? VIEW_TYPE_AV_CHAT_RIGHT : VIEW_TYPE_AV_CHAT_LEFT;
                case MESSAGE_CHAT_MERGE -> sender ? VIEW_TYPE_MERGE_RIGHT : VIEW_TYPE_MERGE_LEFT;
                case MESSAGE_CHAT_COCO_TASK ->
                        sender ? VIEW_TYPE_COCO_TASK_RIGHT : VIEW_TYPE_COCO_TASK_LEFT;
                case MESSAGE_CHAT_CLOUD_DISK ->
                        sender ? VIEW_TYPE_NET_DISK_RIGHT : VIEW_TYPE_NET_DISK_LEFT;
                case MESSAGE_CHAT_ZOOM_CONFERENCE ->
                        sender ? VIEW_TYPE_ZOOM_VIDEO_RIGHT : VIEW_TYPE_ZOOM_VIDEO_LEFT;
                case MESSAGE_CHAT_RED_PACKET ->
                        sender ? VIEW_TYPE_REDPACK_RIGHT : VIEW_TYPE_REDPACK_LEFT;
                // The ONLINE_FILE subtype maps to the text cell types, not to
                // VIEW_TYPE_FILE_ONLINE, which is reached only through the body check in the file
                // case.
                case MESSAGE_CHAT_ONLINE_FILE ->
                        sender ? VIEW_TYPE_TEXT_RIGHT : VIEW_TYPE_TEXT_LEFT;
                case MESSAGE_CHAT_NON_TRACE_IMAGE ->
                        sender ? VIEW_TYPE_NON_TRACE_IMG_RIGHT : VIEW_TYPE_NON_TRACE_IMG_LEFT;
                case MESSAGE_CHAT_NON_TRACE_TEXT ->
                        sender ? VIEW_TYPE_NON_TRACE_TXT_RIGHT : VIEW_TYPE_NON_TRACE_TXT_LEFT;
                case MESSAGE_CHAT_NE_MEETING ->
                        sender ? VIEW_TYPE_NE_MEETING_RIGHT : VIEW_TYPE_NE_MEETING_LEFT;
                // Any subtype not listed falls back to the unknown pair, keeping the side so the
                // row still lines up with its sender.
                default -> sender ? VIEW_TYPE_UNKNOWN_RIGHT : VIEW_TYPE_UNKNOWN_LEFT;
            };
        }
    }

    /**
     * This source-retention IntDef lists the allowed values so that lint can flag any other int
     * passed where Type is required; it has no effect at run time.
     */
    @IntDef(value = {
            VIEW_TYPE_GROUP_NOTICE,
            VIEW_TYPE_GROUP_BULLETIN,

            VIEW_TYPE_TEXT_LEFT,
            VIEW_TYPE_IMAGE_LEFT,
            VIEW_TYPE_FILE_LEFT,
            VIEW_TYPE_AUDIO_LEFT,
            VIEW_TYPE_RICH_TEXT_LEFT,
            VIEW_TYPE_LOCATION_LEFT,
            VIEW_TYPE_SHARE_LEFT,
            VIEW_TYPE_TASKMNG_LEFT,
            VIEW_TYPE_CALL_LEFT,
            VIEW_TYPE_REDPACK_LEFT,
            VIEW_TYPE_UNKNOWN_LEFT,

            VIEW_TYPE_TEXT_RIGHT,
            VIEW_TYPE_IMAGE_RIGHT,
            VIEW_TYPE_FILE_RIGHT,
            VIEW_TYPE_AUDIO_RIGHT,
            VIEW_TYPE_RICH_TEXT_RIGHT,
            VIEW_TYPE_LOCATION_RIGHT,
            VIEW_TYPE_SHARE_RIGHT,
            VIEW_TYPE_TASKMNG_RIGHT,
            VIEW_TYPE_CALL_RIGHT,
            VIEW_TYPE_REDPACK_RIGHT,
            VIEW_TYPE_UNKNOWN_RIGHT,
            VIEW_TYPE_STICKER_LEFT,
            VIEW_TYPE_STICKER_RIGHT,
            VIEW_TYPE_VIDEO_LEFT,
            VIEW_TYPE_VIDEO_RIGHT,
            VIEW_TYPE_AV_CHAT_LEFT,
            VIEW_TYPE_AV_CHAT_RIGHT,
            VIEW_TYPE_MERGE_LEFT,
            VIEW_TYPE_MERGE_RIGHT,
            VIEW_TYPE_COCO_TASK_LEFT,
            VIEW_TYPE_COCO_TASK_RIGHT,
            VIEW_TYPE_FILE_ONLINE,
            VIEW_TYPE_NET_DISK_LEFT,
            VIEW_TYPE_NET_DISK_RIGHT,
            VIEW_TYPE_ZOOM_VIDEO_LEFT,
            VIEW_TYPE_ZOOM_VIDEO_RIGHT,
            VIEW_TYPE_NON_TRACE_IMG_LEFT, VIEW_TYPE_NON_TRACE_IMG_RIGHT,
            VIEW_TYPE_NON_TRACE_TXT_LEFT, VIEW_TYPE_NON_TRACE_TXT_RIGHT,

            VIEW_TYPE_NE_MEETING_LEFT,
            VIEW_TYPE_NE_MEETING_RIGHT,
            VIEW_TYPE_PLACEHOLDER_LEFT,
            VIEW_TYPE_PLACEHOLDER_RIGHT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
