package com.drarezo.mail.controller;

import com.drarezo.mail.Account;
import com.drarezo.mail.AccountStats;
import com.drarezo.mail.BaseAccount;
import com.drarezo.mail.mailstore.LocalFolder;
import com.melletix.k9.mail.Message;

import java.util.List;
import java.util.Map;

/** Told what the MessagingController does; each method does nothing unless overridden. */
public class MessagingListener {
    public void accountStatusChanged(BaseAccount account, AccountStats stats) {
    }

    public void listFoldersStarted(Account account) {
    }

    public void listFolders(Account account, List<LocalFolder> folders) {
    }

    public void listFoldersFinished(Account account) {
    }

    public void listFoldersFailed(Account account, String message) {
    }

    public void synchronizeMailboxStarted(Account account, String folder) {
    }

    public void synchronizeMailboxProgress(Account account, String folder, int completed, int total) {
    }

    public void synchronizeMailboxFinished(Account account, String folder, int totalMessagesInMailbox, int numNewMessages) {
    }

    public void synchronizeMailboxFailed(Account account, String folder, String message) {
    }

    public void folderStatusChanged(Account account, String folder, int unreadMessageCount) {
    }

    public void remoteSearchStarted(String folder) {
    }

    public void remoteSearchServerQueryComplete(String folderName, int numResults, int maxResults) {
    }

    public void remoteSearchFinished(String folder, int numResults, int maxResults, Map<String, List<Message>> extraResults) {
    }

    public void remoteSearchFailed(String folder, String err) {
    }

    public void enableProgressIndicator(boolean enable) {
    }

    public void messageDeleted(Account account, String folderServerId, Message message) {
    }

    public void sendPendingMessagesStarted(Account account) {
    }

    public void sendPendingMessagesCompleted(Account account) {
    }

    public void sendPendingMessagesFailed(Account account) {
    }

    public void loadMessageFinished(Account account, String folder, String uid) {
    }

    public void loadMessageFailed(Account account, String folder, String uid, Throwable t) {
    }
}
