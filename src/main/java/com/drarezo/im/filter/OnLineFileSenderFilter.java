/*
 * Filters out chat file messages whose body carries an online flag of 1, but only when the local
 * user is the sender; received online files pass.
 */
package com.drarezo.im.filter;

import androidx.annotation.NonNull;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;

public class OnLineFileSenderFilter implements MsgFilter {

	@Override
	public boolean filter(@NonNull IMMessage message) {
		boolean ret = false;
		// A plain substring match on the raw body, so a body written as "online": 1 with a space
		// would not match.
		if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_FILE && message.getBody().contains("\"online\":1")) {
			ret = true;
		}
		//在线文件只过滤发送者的消息
		if (ret) {
			ret = message.isSender();
		}
		return ret;
	}
}
