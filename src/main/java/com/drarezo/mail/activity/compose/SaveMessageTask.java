package com.drarezo.mail.activity.compose;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.helper.Contacts;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.MimeMessage;

import java.util.Collections;

/**
 * Saves a draft in the account's drafts folder (and on the server's, when asked and it has
 * one), then hands the draft's id to the handler as MSG_SAVED_DRAFT.
 */
public class SaveMessageTask extends AsyncTask<Void, Void, Void> {
    public static final int MSG_SAVED_DRAFT = 1;

    private final Context context;
    private final Account account;
    private final Handler handler;
    private final MimeMessage message;
    private final long draftId;
    private final boolean saveRemotely;

    public SaveMessageTask(Context context, Account account, Contacts contacts, Handler handler, MimeMessage message,
                           long draftId, boolean saveRemotely) {
        this.context = context;
        this.account = account;
        this.handler = handler;
        this.message = message;
        this.draftId = draftId;
        this.saveRemotely = saveRemotely;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            long id = MessagingController.getInstance(context).saveDraft(account, message, draftId);
            if (saveRemotely) {
                Folder remoteDrafts = account.getRemoteStore().getFolder(account.getDraftsFolderName());
                try {
                    if (remoteDrafts.exists()) {
                        remoteDrafts.open(Folder.OPEN_MODE_RW);
                        remoteDrafts.appendMessages(Collections.singletonList(message));
                    }
                } finally {
                    remoteDrafts.close();
                }
            }
            handler.sendMessage(handler.obtainMessage(MSG_SAVED_DRAFT, id));
        } catch (MessagingException e) {
            MLog.e(e);
        }
        return null;
    }
}
