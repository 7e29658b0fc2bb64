/*
 * Turns a chat list view type into a RecyclerView.ViewHolder, inflating the row against the given
 * parent without attaching it. Callers set parent and viewType through the chained setters and
 * then call build. parent must be set first because build reads its Context. Types whose absolute
 * value is under 100 become a full-width system row. All others become a V5ChatCellHolder whose
 * outer layout is picked by the sign (positive left, negative right) and whose innerHolder, chosen
 * by type, fills the bubble.
 */
package com.drarezo.session.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * 聊天消息列表 ViewHolder 构建器
 */
public class ChatViewHolderBuilder {

    /**
     * Container the new row is inflated against; it supplies the Context and layout params, but
     * the view is not attached to it. It stays null until parent() is called, and build then
     * throws a NullPointerException on parent.getContext().
     */
    public ViewGroup parent;

    /**
     * Value taken from ChatViewType; it defaults to 0, which build treats as a system row and
     * renders with the notice holder.
     */
    public int viewType;

    public ChatViewHolderBuilder() {
    }

    /**
     * Both setters return this so one call chain can set both fields before build; they can be
     * called in either order.
     */
    public ChatViewHolderBuilder viewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    public ChatViewHolderBuilder parent(@NonNull ViewGroup parent) {
        this.parent = parent;
        return this;
    }

    /**
     * Creates a new holder on every call; nothing is cached between builds.
     */
    public RecyclerView.ViewHolder build() {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // The absolute value separates system rows (1 to 3) from chat cells (100 and up, either
        // sign), so both 100 and -100 take the cell branch.
        if (Math.abs(viewType) < 100) {
            holder = switch (viewType) {
                case ChatViewType.VIEW_TYPE_GROUP_BULLETIN ->
                        new V5ChatGroupBulletinHolder(inflater.inflate(R.layout.p_session_chat_group_bulletin_item, parent, false));
                case ChatViewType.VIEW_TYPE_GROUP_NOTICE ->
                        new V5ChatNoticeHolder(inflater.inflate(R.layout.p_session_chat_notice_item, parent, false));
                // Any other small type, including VIEW_TYPE_FILE_ONLINE (2) and 0, falls back to
                // the notice layout.
                default ->
                        new V5ChatNoticeHolder(inflater.inflate(R.layout.p_session_chat_notice_item, parent, false));
            };
        } else {
            // The sign picks the side: 101 inflates the left cell layout and -101 the right one,
            // while the inner content chosen below is the same for both.
            int resId = viewType > 0 ? R.layout.p_session_chat_list_left_cell_item : R.layout.p_session_chat_list_right_cell_item;
            View itemView = inflater.inflate(resId, parent, false);
            V5ChatCellHolder cellHolder = new V5ChatCellHolder(itemView);
            // Each case fills the cell's bubbleLayout with a content holder; both signs of a type
            // share one case, so the content view does not depend on side.
            switch (viewType) {
                case ChatViewType.VIEW_TYPE_TEXT_LEFT, ChatViewType.VIEW_TYPE_TEXT_RIGHT -> {
                    // Sent messages carry negative types, so -100 gives isSend true and 100 gives
                    // false.
                    boolean isSend = viewType < 0;
                    cellHolder.innerHolder = new V5ChatCellHolder.TextHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_text_content, isSend);
                }
                // Task-management types have no holder of their own and are shown through
                // UnknownHolder on the plain text content layout.
                case ChatViewType.VIEW_TYPE_TASKMNG_LEFT, ChatViewType.VIEW_TYPE_TASKMNG_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.UnknownHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_text_content);
                case ChatViewType.VIEW_TYPE_IMAGE_LEFT, ChatViewType.VIEW_TYPE_IMAGE_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.ImageHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_image_content);
                case ChatViewType.VIEW_TYPE_AUDIO_LEFT, ChatViewType.VIEW_TYPE_AUDIO_RIGHT -> {
                    cellHolder.innerHolder = new V5ChatCellHolder.AudioHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_audio_content);
                    // Audio is the only case that also hands a cell-level view, tipsIcon, to its
                    // content view, and it does so after innerHolder has been set to the new
                    // AudioHolder.
                    cellHolder.asAudioHolder().audioView.setModeIcon(cellHolder.tipsIcon);
                }
                case ChatViewType.VIEW_TYPE_VIDEO_LEFT, ChatViewType.VIEW_TYPE_VIDEO_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.VideoHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_video_content);
                case ChatViewType.VIEW_TYPE_ZOOM_VIDEO_LEFT, ChatViewType.VIEW_TYPE_ZOOM_VIDEO_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.ZoomVideoHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_zoom_video_content);

                // Stickers get their own holder class but reuse the image content layout.
                case ChatViewType.VIEW_TYPE_STICKER_LEFT, ChatViewType.VIEW_TYPE_STICKER_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.StickerHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_image_content);
                case ChatViewType.VIEW_TYPE_LOCATION_LEFT, ChatViewType.VIEW_TYPE_LOCATION_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.LocationHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_location_content);
                case ChatViewType.VIEW_TYPE_SHARE_LEFT, ChatViewType.VIEW_TYPE_SHARE_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.ShareHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_share_content);
                case ChatViewType.VIEW_TYPE_FILE_LEFT, ChatViewType.VIEW_TYPE_FILE_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.FileHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_file_content);
                case ChatViewType.VIEW_TYPE_RICH_TEXT_LEFT, ChatViewType.VIEW_TYPE_RICH_TEXT_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.RichTextHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_rich_text_content);
                case ChatViewType.VIEW_TYPE_COCO_TASK_LEFT, ChatViewType.VIEW_TYPE_COCO_TASK_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.CocoTaskHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_coco_task);

                case ChatViewType.VIEW_TYPE_NET_DISK_LEFT, ChatViewType.VIEW_TYPE_NET_DISK_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.NetDiskHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_net_disk);

                case ChatViewType.VIEW_TYPE_REDPACK_LEFT, ChatViewType.VIEW_TYPE_REDPACK_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.RedPackHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_redpack_content);

                case ChatViewType.VIEW_TYPE_MERGE_LEFT, ChatViewType.VIEW_TYPE_MERGE_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.MergeHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_merge_content);

                case ChatViewType.VIEW_TYPE_AV_CHAT_LEFT, ChatViewType.VIEW_TYPE_AV_CHAT_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.AudioCallHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_audio_call_content);
                case ChatViewType.VIEW_TYPE_PLACEHOLDER_LEFT, ChatViewType.VIEW_TYPE_PLACEHOLDER_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.PlaceHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_text_content);
                // Non-trace images and texts reuse the normal image and text holders; the text
                // variant works out isSend from the sign in the same way.
                case ChatViewType.VIEW_TYPE_NON_TRACE_IMG_LEFT, ChatViewType.VIEW_TYPE_NON_TRACE_IMG_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.ImageHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_image_content);
                case ChatViewType.VIEW_TYPE_NON_TRACE_TXT_LEFT, ChatViewType.VIEW_TYPE_NON_TRACE_TXT_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.TextHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_text_content, viewType < 0);

                // Meeting types reuse the zoom video content layout with their own holder.
                case ChatViewType.VIEW_TYPE_NE_MEETING_LEFT, ChatViewType.VIEW_TYPE_NE_MEETING_RIGHT ->
                        cellHolder.innerHolder = new V5ChatCellHolder.NeMeetingHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_zoom_video_content);
                // Types with no case here, such as VIEW_TYPE_UNKNOWN_LEFT (110) or
                // VIEW_TYPE_CALL_RIGHT (-108), still get a cell on the correct side, filled by
                // UnknownHolder.
                default -> {
                    // 消息类型无法识别处理
                    cellHolder.innerHolder = new V5ChatCellHolder.UnknownHolder(cellHolder.bubbleLayout, R.layout.p_session_chat_text_content);
                }
            }
            holder = cellHolder;
        }
        return holder;
    }
}
