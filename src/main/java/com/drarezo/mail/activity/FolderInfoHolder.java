package com.drarezo.mail.activity;

import android.content.Context;
import android.text.TextUtils;

import com.drarezo.mail.Account;
import com.drarezo.mail.R;
import com.drarezo.mail.mailstore.LocalFolder;

/**
 * A folder as the folder list and the message list pages show it. Holders are equal by folder
 * name; they sort inbox first, then the flagged folder, then by display name.
 */
public class FolderInfoHolder implements Comparable<FolderInfoHolder> {
    public String name;
    public String displayName;
    public LocalFolder folder;
    public long folderId = -1;
    public int unreadMessageCount = -1;
    public int flaggedMessageCount = -1;
    public boolean loading;
    public boolean moreMessages;
    private boolean inbox;

    public FolderInfoHolder() {
    }

    public FolderInfoHolder(Context context, LocalFolder folder, Account account) {
        populate(context, folder, account, -1);
    }

    public FolderInfoHolder(Context context, LocalFolder folder, Account account, int unreadCount) {
        populate(context, folder, account, unreadCount);
    }

    public void populate(Context context, LocalFolder folder, Account account, int unreadCount) {
        this.folder = folder;
        this.name = folder.getName();
        this.folderId = folder.getId();
        this.unreadMessageCount = unreadCount;
        this.moreMessages = folder.hasMoreMessages();
        this.inbox = TextUtils.equals(name, account.getInboxFolderName());
        this.displayName = getDisplayName(context, account, name);
    }

    /** The name to show: the special folders get their names in the user's language. */
    public static String getDisplayName(Context context, Account account, String name) {
        if (name == null) {
            return null;
        }
        if (name.equals(account.getInboxFolderName())) {
            return context.getString(R.string.special_mailbox_name_inbox);
        }
        if (name.equals(LocalFolder.FLAGGED_FOLDER)) {
            return context.getString(R.string.special_mailbox_name_flagged);
        }
        if (name.equals(Account.OUTBOX)) {
            return context.getString(R.string.special_mailbox_name_outbox);
        }
        return name;
    }

    public void setMoreMessagesFromFolder(LocalFolder folder) {
        moreMessages = folder.hasMoreMessages();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FolderInfoHolder && TextUtils.equals(name, ((FolderInfoHolder) o).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public int compareTo(FolderInfoHolder other) {
        if (inbox != other.inbox) {
            return inbox ? -1 : 1;
        }
        boolean flagged = LocalFolder.FLAGGED_FOLDER.equals(name);
        boolean otherFlagged = LocalFolder.FLAGGED_FOLDER.equals(other.name);
        if (flagged != otherFlagged) {
            return flagged ? -1 : 1;
        }
        String a = displayName == null ? "" : displayName;
        String b = other.displayName == null ? "" : other.displayName;
        return a.compareToIgnoreCase(b);
    }
}
