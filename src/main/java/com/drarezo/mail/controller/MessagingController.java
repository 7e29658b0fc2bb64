package com.drarezo.mail.controller;

import android.content.Context;

import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.AccountStats;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.activity.MessageReference;
import com.drarezo.mail.activity.setup.AccountSetupCheckSettings;
import com.drarezo.mail.mailstore.LocalFolder;
import com.drarezo.mail.mailstore.LocalMessage;
import com.drarezo.mail.mailstore.LocalStore;
import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Store;
import com.melletix.k9.mail.Transport;
import com.melletix.k9.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Everything the mail screens ask of the servers: listing folders, synchronizing a folder into
 * the local store, flags, deleting and moving, server searches and sending. The work runs one
 * task at a time on a background thread; the given listener and the registered ones are told.
 */
public class MessagingController {
    private static MessagingController sInstance;

    private final Context context;
    private final Set<MessagingListener> listeners = new CopyOnWriteArraySet<>();
    private final ExecutorService background = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "MessagingController");
        t.setDaemon(true);
        return t;
    });

    private MessagingController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MessagingController getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MessagingController(context);
        }
        return sInstance;
    }

    public void addListener(MessagingListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MessagingListener listener) {
        listeners.remove(listener);
    }

    /** Registers the listener again if it was dropped. */
    public void refreshListener(MessagingListener listener) {
        listeners.add(listener);
    }

    private Set<MessagingListener> listeners(MessagingListener listener) {
        Set<MessagingListener> all = new HashSet<>(listeners);
        if (listener != null) {
            all.add(listener);
        }
        return all;
    }

    private Future<?> background(Runnable runnable) {
        return background.submit(() -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                MLog.e(e);
            }
        });
    }

    /** No notifications are posted for mail here (new-mail notices are off), so none to clear. */
    public void clearCertificateErrorNotifications(Account account, AccountSetupCheckSettings.CheckDirection direction) {
    }

    /** No notifications are posted for mail here, so none to cancel. */
    public void cancelNotificationsForAccount(Account account) {
    }

    // ---- folders ----

    public void listFolders(Account account, boolean refreshRemote, MessagingListener listener) {
        background(() -> listFoldersSynchronous(account, refreshRemote, listener));
    }

    /** Tells the local folders; with refreshRemote, first adds the server's folders to them. */
    public void listFoldersSynchronous(Account account, boolean refreshRemote, MessagingListener listener) {
        for (MessagingListener l : listeners(listener)) {
            l.listFoldersStarted(account);
        }
        try {
            LocalStore localStore = account.getLocalStore();
            if (refreshRemote) {
                for (Folder remote : account.getRemoteStore().getPersonalNamespaces(false)) {
                    localStore.getFolder(remote.getName()).create(Folder.FolderType.HOLDS_MESSAGES);
                }
                for (String special : new String[]{account.getInboxFolderName(), account.getDraftsFolderName(),
                        account.getSentFolderName(), account.getTrashFolderName()}) {
                    if (special != null) {
                        localStore.getFolder(special).create(Folder.FolderType.HOLDS_MESSAGES);
                    }
                }
            }
            List<LocalFolder> folders = localStore.getPersonalNamespaces(false);
            for (MessagingListener l : listeners(listener)) {
                l.listFolders(account, new ArrayList<>(folders));
            }
        } catch (MessagingException e) {
            MLog.e(e);
            for (MessagingListener l : listeners(listener)) {
                l.listFoldersFailed(account, e.getMessage());
            }
            return;
        }
        for (MessagingListener l : listeners(listener)) {
            l.listFoldersFinished(account);
        }
    }

    public void getFolderUnreadMessageCount(Account account, String folderName, MessagingListener listener) {
        background(() -> {
            try {
                LocalFolder folder = account.getLocalStore().getFolder(folderName);
                int unread = folder.exists() || LocalFolder.FLAGGED_FOLDER.equals(folderName)
                        ? folder.getUnreadMessageCount() : 0;
                for (MessagingListener l : listeners(listener)) {
                    l.folderStatusChanged(account, folderName, unread);
                }
            } catch (MessagingException e) {
                MLog.e(e);
            }
        });
    }

    public void getAccountStats(Context context, Account account, MessagingListener listener) {
        background(() -> {
            try {
                AccountStats stats = new AccountStats();
                for (LocalFolder folder : account.getLocalStore().getPersonalNamespaces(false)) {
                    stats.unreadMessageCount += folder.getUnreadMessageCount();
                    stats.flaggedMessageCount += folder.getFlaggedMessageCount();
                }
                for (MessagingListener l : listeners(listener)) {
                    l.accountStatusChanged(account, stats);
                }
            } catch (MessagingException e) {
                MLog.e(e);
            }
        });
    }

    // ---- synchronizing ----

    public void synchronizeMailbox(Account account, String folderName, MessagingListener listener, Folder providedRemoteFolder) {
        background(() -> synchronizeMailboxSynchronous(account, folderName, listener));
    }

    /** Shows more of the folder's older messages. */
    public void loadMoreMessages(Account account, String folderName, MessagingListener listener) {
        background(() -> {
            try {
                LocalFolder folder = account.getLocalStore().getFolder(folderName);
                folder.open(Folder.OPEN_MODE_RW);
                folder.setVisibleLimit(folder.getVisibleLimit() + account.getDisplayCount());
            } catch (MessagingException e) {
                MLog.e(e);
            }
            synchronizeMailboxSynchronous(account, folderName, listener);
        });
    }

    /**
     * Brings the folder's newest messages (as many as it shows) into the local store, updates the
     * flags of those stored and, if the account says so, drops those gone from the server.
     */
    @SuppressWarnings("unchecked")
    public void synchronizeMailboxSynchronous(Account account, String folderName, MessagingListener listener) {
        for (MessagingListener l : listeners(listener)) {
            l.synchronizeMailboxStarted(account, folderName);
        }
        Folder<? extends Message> remoteFolder = null;
        try {
            LocalFolder localFolder = account.getLocalStore().getFolder(folderName);
            localFolder.open(Folder.OPEN_MODE_RW);
            Store remoteStore = account.getRemoteStore();
            remoteFolder = remoteStore.getFolder(folderName);
            if (!remoteFolder.exists()) {
                for (MessagingListener l : listeners(listener)) {
                    l.synchronizeMailboxFinished(account, folderName, 0, 0);
                }
                return;
            }
            remoteFolder.open(Folder.OPEN_MODE_RW);
            int remoteCount = remoteFolder.getMessageCount();
            List<? extends Message> all = remoteFolder.getMessages(1, remoteCount, null, null);
            int start = Math.max(0, all.size() - localFolder.getVisibleLimit());
            List<? extends Message> window = all.subList(start, all.size());
            Map<String, Boolean> localUids = localFolder.getUids();

            if (account.syncRemoteDeletions()) {
                Set<String> remoteUids = new HashSet<>();
                for (Message m : all) {
                    remoteUids.add(m.getUid());
                }
                for (String uid : localUids.keySet()) {
                    if (!remoteUids.contains(uid)) {
                        localFolder.destroyMessage(uid);
                    }
                }
            }

            List<Message> toDownload = new ArrayList<>();
            for (Message m : window) {
                Boolean downloaded = localUids.get(m.getUid());
                if (downloaded == null || !downloaded) {
                    toDownload.add(m);
                } else {
                    LocalMessage local = localFolder.getMessage(m.getUid());
                    for (Flag flag : new Flag[]{Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED}) {
                        if (local != null && local.isSet(flag) != m.isSet(flag)) {
                            local.setFlag(flag, m.isSet(flag));
                        }
                    }
                }
            }
            FetchProfile fp = new FetchProfile();
            fp.add(FetchProfile.Item.FLAGS);
            fp.add(FetchProfile.Item.BODY);
            for (int i = 0; i < toDownload.size(); i++) {
                Message m = toDownload.get(i);
                ((Folder<Message>) remoteFolder).fetch(Collections.singletonList(m), fp, null);
                localFolder.appendMessages(Collections.singletonList(m));
                for (MessagingListener l : listeners(listener)) {
                    l.synchronizeMailboxProgress(account, folderName, i + 1, toDownload.size());
                }
            }
            localFolder.setMoreMessages(start > 0);
            localFolder.setLastUpdate(System.currentTimeMillis());
            int unread = localFolder.getUnreadMessageCount();
            for (MessagingListener l : listeners(listener)) {
                l.folderStatusChanged(account, folderName, unread);
                l.synchronizeMailboxFinished(account, folderName, remoteCount, toDownload.size());
            }
        } catch (MessagingException e) {
            MLog.e(e);
            for (MessagingListener l : listeners(listener)) {
                l.synchronizeMailboxFailed(account, folderName, e.getMessage());
            }
        } finally {
            if (remoteFolder != null) {
                remoteFolder.close();
            }
        }
    }

    // ---- one message ----

    /**
     * The stored message; when it is not stored (or only partly), it is fetched from the server
     * first. Null when the server has no such message.
     */
    public LocalMessage loadMessage(Account account, String folderName, String uid) throws MessagingException {
        LocalFolder localFolder = account.getLocalStore().getFolder(folderName);
        localFolder.open(Folder.OPEN_MODE_RW);
        LocalMessage message = localFolder.getMessage(uid);
        if (message == null || !message.isDownloaded()) {
            Folder remoteFolder = account.getRemoteStore().getFolder(folderName);
            try {
                remoteFolder.open(Folder.OPEN_MODE_RW);
                Message remote = remoteFolder.getMessage(uid);
                FetchProfile fp = new FetchProfile();
                fp.add(FetchProfile.Item.FLAGS);
                fp.add(FetchProfile.Item.BODY);
                remoteFolder.fetch(Collections.singletonList(remote), fp, null);
                if (((MimeMessage) remote).getHeader("From").length == 0 && remote.getSubject() == null) {
                    return null;
                }
                localFolder.appendMessages(Collections.singletonList(remote));
            } finally {
                remoteFolder.close();
            }
            message = localFolder.getMessage(uid);
        }
        return message;
    }

    // ---- flags ----

    /** Sets the flag on the stored messages of these ids, then on the server. */
    public void setFlag(Account account, List<Long> messageIds, Flag flag, boolean value) {
        background(() -> {
            try {
                LocalStore store = account.getLocalStore();
                Map<String, List<String>> uidsByFolder = new LinkedHashMap<>();
                for (long id : messageIds) {
                    String[] row = folderAndUid(store, id);
                    if (row != null) {
                        List<String> uids = uidsByFolder.get(row[0]);
                        if (uids == null) {
                            uids = new ArrayList<>();
                            uidsByFolder.put(row[0], uids);
                        }
                        uids.add(row[1]);
                    }
                }
                for (Map.Entry<String, List<String>> entry : uidsByFolder.entrySet()) {
                    setFlagSynchronous(account, entry.getKey(), entry.getValue(), flag, value);
                }
            } catch (MessagingException e) {
                MLog.e(e);
            }
        });
    }

    public void setFlag(Account account, String folderName, List<String> uids, Flag flag, boolean value) {
        background(() -> {
            try {
                setFlagSynchronous(account, folderName, uids, flag, value);
            } catch (MessagingException e) {
                MLog.e(e);
            }
        });
    }

    private static String[] folderAndUid(LocalStore store, long id) {
        try (android.database.Cursor c = store.getDatabase().rawQuery(
                "SELECT f.name, m.uid FROM messages m JOIN folders f ON m.folder_id = f.id WHERE m.id = ?",
                new String[]{Long.toString(id)})) {
            return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1)} : null;
        }
    }

    private void setFlagSynchronous(Account account, String folderName, List<String> uids, Flag flag, boolean value)
            throws MessagingException {
        LocalFolder localFolder = account.getLocalStore().getFolder(folderName);
        List<Message> messages = new ArrayList<>();
        for (String uid : uids) {
            LocalMessage message = localFolder.getMessage(uid);
            if (message != null) {
                messages.add(message);
            }
        }
        localFolder.setFlags(messages, Collections.singleton(flag), value);
        for (MessagingListener l : listeners(null)) {
            l.folderStatusChanged(account, folderName, localFolder.getUnreadMessageCount());
        }
        if (isLocalOnly(account, folderName)) {
            return;
        }
        Folder remoteFolder = account.getRemoteStore().getFolder(folderName);
        try {
            if (remoteFolder.exists()) {
                remoteFolder.open(Folder.OPEN_MODE_RW);
                remoteFolder.setFlags(messages, Collections.singleton(flag), value);
            }
        } finally {
            remoteFolder.close();
        }
    }

    private static boolean isLocalOnly(Account account, String folderName) {
        return Account.OUTBOX.equals(folderName) || LocalFolder.FLAGGED_FOLDER.equals(folderName);
    }

    public void markAllMessagesRead(Account account, String folderName) {
        background(() -> {
            try {
                LocalFolder localFolder = account.getLocalStore().getFolder(folderName);
                localFolder.setFlags(Collections.singleton(Flag.SEEN), true);
                Folder remoteFolder = account.getRemoteStore().getFolder(folderName);
                try {
                    remoteFolder.open(Folder.OPEN_MODE_RW);
                    remoteFolder.setFlags(Collections.singleton(Flag.SEEN), true);
                } finally {
                    remoteFolder.close();
                }
                for (MessagingListener l : listeners(null)) {
                    l.folderStatusChanged(account, folderName, 0);
                }
            } catch (MessagingException e) {
                MLog.e(e);
            }
        });
    }

    // ---- deleting, moving, copying ----

    /**
     * Moves the messages to the trash (locally and on the server); what is already in the trash
     * is deleted for good.
     */
    public void deleteMessages(List<MessageReference> references, MessagingListener listener) {
        background(() -> {
            for (MessageReference reference : references) {
                Account account = Preferences.getPreferences(context).getAccount(reference.getAccountUuid());
                try {
                    LocalFolder localFolder = account.getLocalStore().getFolder(reference.getFolderName());
                    LocalMessage message = localFolder.getMessage(reference.getUid());
                    if (message == null) {
                        continue;
                    }
                    String trash = account.getTrashFolderName();
                    boolean inTrash = reference.getFolderName().equals(trash);
                    if (!isLocalOnly(account, reference.getFolderName())) {
                        Folder remoteFolder = account.getRemoteStore().getFolder(reference.getFolderName());
                        try {
                            if (remoteFolder.exists()) {
                                remoteFolder.open(Folder.OPEN_MODE_RW);
                                remoteFolder.delete(Collections.singletonList(message), inTrash ? null : trash);
                            }
                        } finally {
                            remoteFolder.close();
                        }
                    }
                    if (!inTrash && trash != null) {
                        LocalFolder trashFolder = account.getLocalStore().getFolder(trash);
                        trashFolder.open(Folder.OPEN_MODE_RW);
                        trashFolder.appendMessages(Collections.singletonList(message));
                    }
                    localFolder.destroyMessage(reference.getUid());
                    for (MessagingListener l : listeners(listener)) {
                        l.messageDeleted(account, reference.getFolderName(), message);
                        l.folderStatusChanged(account, reference.getFolderName(), localFolder.getUnreadMessageCount());
                    }
                } catch (MessagingException e) {
                    MLog.e(e);
                }
            }
        });
    }

    public boolean isMoveCapable(MessageReference reference) {
        return isCapable(reference, true);
    }

    public boolean isCopyCapable(MessageReference reference) {
        return isCapable(reference, false);
    }

    private boolean isCapable(MessageReference reference, boolean move) {
        Account account = Preferences.getPreferences(context).getAccount(reference.getAccountUuid());
        try {
            Store store = account.getRemoteStore();
            return move ? store.isMoveCapable() : store.isCopyCapable();
        } catch (MessagingException e) {
            return false;
        }
    }

    public void moveMessages(Account account, String srcFolder, List<MessageReference> references, String destFolder) {
        background(() -> moveOrCopy(account, srcFolder, references, destFolder, true));
    }

    public void copyMessages(Account account, String srcFolder, List<MessageReference> references, String destFolder) {
        background(() -> moveOrCopy(account, srcFolder, references, destFolder, false));
    }

    private void moveOrCopy(Account account, String srcFolder, List<MessageReference> references, String destFolder,
                            boolean move) {
        try {
            LocalFolder source = account.getLocalStore().getFolder(srcFolder);
            LocalFolder destination = account.getLocalStore().getFolder(destFolder);
            destination.open(Folder.OPEN_MODE_RW);
            List<Message> messages = new ArrayList<>();
            for (MessageReference reference : references) {
                LocalMessage message = source.getMessage(reference.getUid());
                if (message != null) {
                    messages.add(message);
                }
            }
            Folder remoteSource = account.getRemoteStore().getFolder(srcFolder);
            try {
                remoteSource.open(Folder.OPEN_MODE_RW);
                Folder remoteDestination = account.getRemoteStore().getFolder(destFolder);
                if (move) {
                    remoteSource.moveMessages(messages, remoteDestination);
                } else {
                    remoteSource.copyMessages(messages, remoteDestination);
                }
            } finally {
                remoteSource.close();
            }
            destination.appendMessages(messages);
            if (move) {
                for (Message message : messages) {
                    source.destroyMessage(message.getUid());
                }
            }
        } catch (MessagingException e) {
            MLog.e(e);
        }
    }

    // ---- server search ----

    /**
     * Searches the server folder (the inbox when none is given); the first results (as many as
     * the account loads per search) are stored, the others handed back for loadSearchResults.
     */
    public Future<?> searchRemoteMessages(String accountUuid, String folderName, String query,
                                         Folder.SearchCondition condition, Set<Flag> requiredFlags,
                                         Set<Flag> forbiddenFlags, MessagingListener listener) {
        return background(() -> {
            Account account = Preferences.getPreferences(context).getAccount(accountUuid);
            String folder = folderName != null ? folderName : account.getInboxFolderName();
            for (MessagingListener l : listeners(listener)) {
                l.remoteSearchStarted(folder);
            }
            Folder remoteFolder = null;
            try {
                remoteFolder = account.getRemoteStore().getFolder(folder);
                remoteFolder.open(Folder.OPEN_MODE_RW);
                List<Message> found = new ArrayList<>(remoteFolder.search(query, condition, requiredFlags, forbiddenFlags));
                Collections.reverse(found);
                int max = account.getRemoteSearchNumResults();
                for (MessagingListener l : listeners(listener)) {
                    l.remoteSearchServerQueryComplete(folder, found.size(), max);
                }
                List<Message> now = found.subList(0, Math.min(max, found.size()));
                storeRemote(account, folder, remoteFolder, now);
                Map<String, List<Message>> extra = new LinkedHashMap<>();
                if (found.size() > max) {
                    extra.put(folder, new ArrayList<>(found.subList(max, found.size())));
                }
                for (MessagingListener l : listeners(listener)) {
                    l.remoteSearchFinished(folder, now.size(), max, extra);
                }
            } catch (MessagingException e) {
                MLog.e(e);
                for (MessagingListener l : listeners(listener)) {
                    l.remoteSearchFailed(folder, e.getMessage());
                }
            } finally {
                if (remoteFolder != null) {
                    remoteFolder.close();
                }
            }
        });
    }

    /** Stores more of a server search's results. */
    public void loadSearchResults(Account account, String folderName, List<Message> messages, MessagingListener listener) {
        background(() -> {
            for (MessagingListener l : listeners(listener)) {
                l.enableProgressIndicator(true);
            }
            Folder remoteFolder = null;
            try {
                remoteFolder = account.getRemoteStore().getFolder(folderName);
                remoteFolder.open(Folder.OPEN_MODE_RW);
                storeRemote(account, folderName, remoteFolder, messages);
            } catch (MessagingException e) {
                MLog.e(e);
            } finally {
                if (remoteFolder != null) {
                    remoteFolder.close();
                }
            }
            for (MessagingListener l : listeners(listener)) {
                l.enableProgressIndicator(false);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void storeRemote(Account account, String folderName, Folder remoteFolder, List<Message> messages)
            throws MessagingException {
        LocalFolder localFolder = account.getLocalStore().getFolder(folderName);
        localFolder.open(Folder.OPEN_MODE_RW);
        Map<String, Boolean> stored = localFolder.getUids();
        List<Message> missing = new ArrayList<>();
        for (Message message : messages) {
            if (!Boolean.TRUE.equals(stored.get(message.getUid()))) {
                missing.add(message);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        FetchProfile fp = new FetchProfile();
        fp.add(FetchProfile.Item.FLAGS);
        fp.add(FetchProfile.Item.BODY);
        remoteFolder.fetch(missing, fp, null);
        localFolder.appendMessages(missing);
    }

    // ---- sending ----

    /** Puts the message in the outbox and sends what the outbox holds. */
    public void sendMessage(Account account, MimeMessage message, MessagingListener listener) {
        background(() -> {
            try {
                LocalFolder outbox = account.getLocalStore().getFolder(Account.OUTBOX);
                outbox.open(Folder.OPEN_MODE_RW);
                if (message.getUid() == null) {
                    message.setUid("local-" + System.currentTimeMillis() + "-" + message.hashCode());
                }
                outbox.appendMessages(Collections.singletonList(message));
            } catch (MessagingException e) {
                MLog.e(e);
            }
            sendPendingMessagesSynchronous(account, listener);
        });
    }

    public void sendPendingMessages(Account account, MessagingListener listener) {
        background(() -> sendPendingMessagesSynchronous(account, listener));
    }

    /**
     * Sends each message of the outbox; a sent one moves to the local sent folder, one that
     * failed stays for the next try.
     */
    public void sendPendingMessagesSynchronous(Account account, MessagingListener listener) {
        boolean failed = false;
        try {
            LocalFolder outbox = account.getLocalStore().getFolder(Account.OUTBOX);
            if (!outbox.exists()) {
                return;
            }
            List<LocalMessage> pending = outbox.getMessages();
            if (pending.isEmpty()) {
                return;
            }
            for (MessagingListener l : listeners(listener)) {
                l.sendPendingMessagesStarted(account);
            }
            Transport transport = Transport.getInstance(context, account);
            try {
                for (LocalMessage message : pending) {
                    try {
                        transport.sendMessage(message);
                    } catch (MessagingException e) {
                        MLog.e(e);
                        failed = true;
                        continue;
                    }
                    message.setFlag(Flag.SEEN, true);
                    if (account.getSentFolderName() != null) {
                        LocalFolder sent = account.getLocalStore().getFolder(account.getSentFolderName());
                        sent.open(Folder.OPEN_MODE_RW);
                        sent.appendMessages(Collections.singletonList(message));
                    }
                    outbox.destroyMessage(message.getUid());
                }
            } finally {
                transport.close();
            }
        } catch (MessagingException e) {
            MLog.e(e);
            failed = true;
        }
        for (MessagingListener l : listeners(listener)) {
            if (failed) {
                l.sendPendingMessagesFailed(account);
            } else {
                l.sendPendingMessagesCompleted(account);
            }
        }
    }

    /** Stores the message as the account's draft, replacing the draft of that id if any. */
    public long saveDraft(Account account, MimeMessage message, long existingDraftId) throws MessagingException {
        LocalFolder drafts = account.getLocalStore().getFolder(account.getDraftsFolderName());
        drafts.open(Folder.OPEN_MODE_RW);
        if (existingDraftId > 0) {
            for (LocalMessage old : drafts.getMessages()) {
                if (old.getDatabaseId() == existingDraftId) {
                    drafts.destroyMessage(old.getUid());
                }
            }
        }
        message.setUid("local-" + System.currentTimeMillis() + "-" + message.hashCode());
        message.setFlag(Flag.DRAFT, true);
        message.setFlag(Flag.SEEN, true);
        drafts.appendMessages(Collections.singletonList(message));
        LocalMessage saved = drafts.getMessage(message.getUid());
        return saved == null ? -1 : saved.getDatabaseId();
    }
}
