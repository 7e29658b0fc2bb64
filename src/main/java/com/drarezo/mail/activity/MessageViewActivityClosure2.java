/*
 * Listens for message deletions on behalf of MessageViewActivity: when the deleted message has the
 * same UID as the one on screen, the activity closes; for any other UID it shows a delete-failure
 * tip.
 */
package com.drarezo.mail.activity;

import android.text.TextUtils;

import com.melletix.k9.mail.Message;
import com.drarezo.mail.Account;
import com.drarezo.mail.R;
import com.drarezo.mail.controller.MessagingListener;

class MessageViewActivityClosure2 extends MessagingListener {
	final MessageViewActivity owner;

	MessageViewActivityClosure2(final MessageViewActivity activity) {
		owner = activity;
	}

	@Override
	public void messageDeleted(Account account, String folderServerId, Message message) {
		super.messageDeleted(account, folderServerId, message);
		// TextUtils.equals treats two null UIDs as equal, so that case also closes the screen.
		if (TextUtils.equals(message.getUid(), owner.mMessage.getUid())) {
			owner.finish();
		} else {
			owner.showTips(3, owner.getString(R.string.mail_delete_mail_fail), 1000);
		}
	}
}
