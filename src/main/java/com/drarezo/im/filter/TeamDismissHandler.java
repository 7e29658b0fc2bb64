package com.drarezo.im.filter;

import androidx.annotation.NonNull;

import com.drarezo.im.api.manager.NonTraceManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.core.ImGroupNotice;

/**
 * im提示解散后缓存sid，过滤所有该sid的群消息，bootstrap为保持对已解散么么群正常显示，群成员变化需通知im
 */
public class TeamDismissHandler implements MsgFilter {
	@Override
	public boolean filter(@NonNull IMMessage item) {
		// Group notifications only update the dismissed-team cache and are never filtered
		// themselves.
		if (item.getMessageType() == MessageType.MESSAGE_NOTIFICATION_GROUP) {
			switch (item.getMessageSubType()) {
				//left or dismissed, cache it
				case MESSAGE_NOTIFICATION_GROUP_P2P_LEAVED:
				case MESSAGE_NOTIFICATION_GROUP_DISMISSED:
					// Leaving and dismissal are treated the same: later chat messages for this sid
					// will be dropped.
					ImGroupNotice.cacheDismissTeamId(item.getSId());
					break;
				//joined again, remove it from the cache
				case MESSAGE_NOTIFICATION_GROUP_P2P_JOINED:
					ImGroupNotice.removeDismissTeamId(item.getSId());
					break;
			}
		} else if (item.getMessageType() == MessageType.MESSAGE_CHAT) {
			if (item.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT || item.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_NON_TRACE_IMAGE) {
				// A remaining time of -2 means the non-trace message's reading time has run out,
				// so it is dropped.
				if (NonTraceManager.Companion.get().remainingTime(item.getMid()) == -2) {
					return true;
				}
			}
			// Any other chat message is dropped only if its sid is still in the dismissed-team
			// cache.
			return ImGroupNotice.isDismissTeam(item.getSId());
		}
		// Message types other than group notifications and chat always pass.
		return false;
	}
}
