/*
 * Saves the message shown in MessageViewActivity as a draft once a MessageBuilder finishes
 * building it. On success it starts a SaveMessageTask with the activity's account, handler and
 * draft id, shows a success tip, and closes the activity one second later; cancellation and build
 * errors only show a tip.
 */
package com.drarezo.mail.activity;

import android.app.PendingIntent;
import android.os.Handler;

import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.MimeMessage;
import com.drarezo.mail.R;
import com.drarezo.mail.activity.compose.SaveMessageTask;
import com.drarezo.mail.helper.Contacts;
import com.drarezo.mail.message.MessageBuilder;

class MessageViewActivityClosure16 implements MessageBuilder.Callback {
	/**
	 * All work goes through this activity, reading its package-visible account, handler and draft
	 * id fields.
	 */
	final MessageViewActivity owner;

	MessageViewActivityClosure16(final MessageViewActivity activity) {
		owner = activity;
	}

	public void onMessageBuildCancel() {
		// The screen stays open after cancellation, so the user can try again.
		this.owner.showTips(3, this.owner.getString(R.string.mail_send_cancel), 1000);
	}

	public void onMessageBuildException(final MessagingException ex) {
		this.owner.showTips(3, this.owner.getString(R.string.mail_action_send_fail), 1000);
	}

	@Override
	public void onMessageBuildReturnPendingIntent(final PendingIntent pendingIntent, final int requestCode) {
	}

	public void onMessageBuildSuccess(final MimeMessage mimeMessage, final boolean isDraft) {
		// The task gets the application context rather than the activity, since the activity is
		// finished shortly after this call.
		new SaveMessageTask(this.owner.getApplicationContext(), this.owner.mAccount, Contacts.getInstance(this.owner), this.owner.mHandler, mimeMessage, this.owner.mDraftId, true)
				.execute();
		this.owner.showTips(2, this.owner.getString(R.string.mail_save_draft_success), 1000);
		// The no-argument Handler uses the calling thread's Looper; the 1000 ms delay matches the
		// tip's 1000 duration, so the tip can show before the screen closes.
		new Handler().postDelayed(() -> {
            MessageViewActivityClosure16.this.owner.finish();
        }, 1000L);
	}

}
