package com.drarezo.mail.mailstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;
import android.text.TextUtils;

import com.drarezo.mail.Account;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.internet.MessageExtractor;
import com.melletix.k9.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A folder of the local store. The flagged pseudo-folder (K9Mail-FLAGGED) counts the flagged
 * messages of all folders.
 */
public class LocalFolder extends Folder<LocalMessage> {
    public static final String FLAGGED_FOLDER = "K9Mail-FLAGGED";
    private static final int PREVIEW_LENGTH = 200;

    private final LocalStore store;
    private final String name;
    private long id = -1;
    private int visibleLimit;
    private boolean moreMessages;
    private boolean inTopGroup;
    private String lastSelectedFolderName;

    LocalFolder(LocalStore store, String name) {
        this.store = store;
        this.name = name;
    }

    String getAccountUuid() {
        return store.getAccount().getUuid();
    }

    private SQLiteDatabase db() {
        return store.getDatabase();
    }

    private boolean isSpecial() {
        Account a = store.getAccount();
        return name.equals(FLAGGED_FOLDER) || name.equals(a.getInboxFolderName()) || name.equals(a.getDraftsFolderName())
                || name.equals(a.getSentFolderName()) || name.equals(a.getTrashFolderName())
                || name.equals(a.getSpamFolderName()) || name.equals(Account.OUTBOX);
    }

    /** Loads the folder's row, making it if the folder is new. */
    @Override
    public synchronized void open(int mode) throws MessagingException {
        if (id != -1) {
            return;
        }
        if (!load()) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("visible_limit", store.getAccount().getDisplayCount());
            values.put("top_group", isSpecial() ? 1 : 0);
            db().insertWithOnConflict("folders", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            load();
        }
    }

    private boolean load() {
        try (Cursor c = db().rawQuery("SELECT id, visible_limit, more_messages, top_group, last_selected_folder"
                + " FROM folders WHERE name = ?", new String[]{name})) {
            if (!c.moveToFirst()) {
                return false;
            }
            id = c.getLong(0);
            visibleLimit = c.getInt(1);
            moreMessages = c.getInt(2) == 1;
            inTopGroup = c.getInt(3) == 1;
            lastSelectedFolderName = c.getString(4);
            return true;
        }
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isOpen() {
        return id != -1;
    }

    @Override
    public int getMode() {
        return OPEN_MODE_RW;
    }

    @Override
    public boolean exists() {
        return id != -1 || load();
    }

    @Override
    public boolean create(FolderType type) throws MessagingException {
        open(OPEN_MODE_RW);
        return true;
    }

    @Override
    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    private int count(String where) {
        String scope = name.equals(FLAGGED_FOLDER) ? "flagged = 1" : "folder_id = " + id;
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM messages WHERE deleted = 0 AND " + scope + where, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    @Override
    public int getMessageCount() throws MessagingException {
        return count("");
    }

    @Override
    public int getUnreadMessageCount() throws MessagingException {
        return count(" AND read = 0");
    }

    @Override
    public int getFlaggedMessageCount() throws MessagingException {
        return count(" AND flagged = 1");
    }

    @Override
    public int getUnreadFlaggedMessageCount() throws MessagingException {
        return count(" AND read = 0 AND flagged = 1");
    }

    public boolean isInTopGroup() {
        return inTopGroup;
    }

    public int getVisibleLimit() {
        return visibleLimit;
    }

    public void setVisibleLimit(int limit) throws MessagingException {
        open(OPEN_MODE_RW);
        visibleLimit = limit;
        update("visible_limit", limit);
    }

    public boolean hasMoreMessages() {
        return moreMessages;
    }

    public void setMoreMessages(boolean more) throws MessagingException {
        open(OPEN_MODE_RW);
        moreMessages = more;
        update("more_messages", more ? 1 : 0);
    }

    public void setLastUpdate(long time) throws MessagingException {
        open(OPEN_MODE_RW);
        update("last_updated", time);
    }

    public String getLastSelectedFolderName() {
        return lastSelectedFolderName;
    }

    /** The folder messages from here were last moved or copied to. */
    public void setLastSelectedFolderName(String destination) throws MessagingException {
        open(OPEN_MODE_RW);
        lastSelectedFolderName = destination;
        ContentValues values = new ContentValues();
        values.put("last_selected_folder", destination);
        db().update("folders", values, "id = ?", new String[]{Long.toString(id)});
    }

    private void update(String column, long value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("folders", values, "id = ?", new String[]{Long.toString(id)});
    }

    private List<LocalMessage> query(String where, String[] args) throws MessagingException {
        List<LocalMessage> messages = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT " + LocalMessage.COLUMNS + " FROM messages WHERE deleted = 0 AND folder_id = "
                + id + (where == null ? "" : " AND " + where) + " ORDER BY date DESC", args)) {
            while (c.moveToNext()) {
                messages.add(new LocalMessage(this, c));
            }
        }
        return messages;
    }

    @Override
    public LocalMessage getMessage(String uid) throws MessagingException {
        open(OPEN_MODE_RW);
        List<LocalMessage> found = query("uid = ?", new String[]{uid});
        return found.isEmpty() ? null : found.get(0);
    }

    public List<LocalMessage> getMessages() throws MessagingException {
        open(OPEN_MODE_RW);
        return query(null, null);
    }

    /** The stored messages' uids, each with whether its content is downloaded. */
    public Map<String, Boolean> getUids() throws MessagingException {
        open(OPEN_MODE_RW);
        Map<String, Boolean> uids = new HashMap<>();
        try (Cursor c = db().rawQuery("SELECT uid, downloaded FROM messages WHERE deleted = 0 AND folder_id = ?",
                new String[]{Long.toString(id)})) {
            while (c.moveToNext()) {
                uids.put(c.getString(0), c.getInt(1) == 1);
            }
        }
        return uids;
    }

    /** Stores the messages with their content (replacing a stored one of the same uid). */
    @Override
    public Map<String, String> appendMessages(List<? extends Message> messages) throws MessagingException {
        open(OPEN_MODE_RW);
        for (Message message : messages) {
            storeMessage((MimeMessage) message);
        }
        store.notifyChange();
        return null;
    }

    private void storeMessage(MimeMessage message) throws MessagingException {
        List<Part> viewables = new ArrayList<>();
        List<Part> attachments = new ArrayList<>();
        MessageExtractor.findViewablesAndAttachments(message, viewables, attachments);
        StringBuilder text = new StringBuilder();
        for (Part part : viewables) {
            String t = MessageExtractor.getTextFromPart(part);
            if (t != null) {
                text.append(part.isMimeType("text/html") ? Html.fromHtml(t).toString() : t);
            }
        }
        String plain = text.toString().trim();
        String preview = plain.replaceAll("\\s+", " ");
        if (preview.length() > PREVIEW_LENGTH) {
            preview = preview.substring(0, PREVIEW_LENGTH);
        }
        Date sent = message.getSentDate();
        Date internal = message.getInternalDate() != null ? message.getInternalDate() : new Date();
        ContentValues values = new ContentValues();
        values.put("folder_id", id);
        values.put("uid", message.getUid());
        values.put("subject", message.getSubject());
        values.put("date", (sent != null ? sent : internal).getTime());
        values.put("internal_date", internal.getTime());
        values.put("sender_list", Address.pack(message.getFrom()));
        values.put("to_list", Address.pack(message.getRecipients(Message.RecipientType.TO)));
        values.put("cc_list", Address.pack(message.getRecipients(Message.RecipientType.CC)));
        values.put("bcc_list", Address.pack(message.getRecipients(Message.RecipientType.BCC)));
        values.put("reply_to_list", Address.pack(message.getReplyTo()));
        values.put("message_id", message.getMessageId());
        values.put("read", message.isSet(Flag.SEEN) ? 1 : 0);
        values.put("flagged", message.isSet(Flag.FLAGGED) ? 1 : 0);
        values.put("answered", message.isSet(Flag.ANSWERED) ? 1 : 0);
        values.put("forwarded", message.isSet(Flag.FORWARDED) ? 1 : 0);
        values.put("downloaded", 1);
        values.put("attachment_count", attachments.size());
        values.put("preview_type", TextUtils.isEmpty(preview) ? DatabasePreviewType.NONE.getDatabaseValue()
                : DatabasePreviewType.TEXT.getDatabaseValue());
        values.put("preview", preview);
        values.put("text", plain);
        values.put("mime", message.toByteArray());
        values.put("deleted", 0);
        db().insertWithOnConflict("messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    void updateFlag(long messageId, Flag flag, boolean set) {
        String column = column(flag);
        if (column == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(column, set ? 1 : 0);
        db().update("messages", values, "id = ?", new String[]{Long.toString(messageId)});
        store.notifyChange();
    }

    private static String column(Flag flag) {
        switch (flag) {
            case SEEN:
                return "read";
            case FLAGGED:
                return "flagged";
            case ANSWERED:
                return "answered";
            case FORWARDED:
                return "forwarded";
            case DELETED:
                return "deleted";
            default:
                return null;
        }
    }

    @Override
    public void setFlags(List<? extends Message> messages, Set<Flag> flags, boolean value) throws MessagingException {
        open(OPEN_MODE_RW);
        for (Message message : messages) {
            for (Flag flag : flags) {
                String column = column(flag);
                if (column != null) {
                    ContentValues values = new ContentValues();
                    values.put(column, value ? 1 : 0);
                    db().update("messages", values, "folder_id = ? AND uid = ?",
                            new String[]{Long.toString(id), message.getUid()});
                }
            }
        }
        store.notifyChange();
    }

    @Override
    public void setFlags(Set<Flag> flags, boolean value) throws MessagingException {
        open(OPEN_MODE_RW);
        for (Flag flag : flags) {
            String column = column(flag);
            if (column != null) {
                ContentValues values = new ContentValues();
                values.put(column, value ? 1 : 0);
                db().update("messages", values, "folder_id = ?", new String[]{Long.toString(id)});
            }
        }
        store.notifyChange();
    }

    /** Removes the stored message itself. */
    public void destroyMessage(String uid) throws MessagingException {
        open(OPEN_MODE_RW);
        db().delete("messages", "folder_id = ? AND uid = ?", new String[]{Long.toString(id), uid});
        store.notifyChange();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalFolder && ((LocalFolder) o).name.equals(name)
                && ((LocalFolder) o).getAccountUuid().equals(getAccountUuid());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
