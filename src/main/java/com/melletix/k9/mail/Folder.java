package com.melletix.k9.mail;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A folder of a store. The open/close and count methods each folder has; the rest default to
 * what a folder without that capability does.
 */
public abstract class Folder<T extends Message> {
    public static final int OPEN_MODE_RW = 0;
    public static final int OPEN_MODE_RO = 1;

    /** How a folder is shown and synchronized: first-class folders before second-class ones. */
    public enum FolderClass {
        NONE, NO_CLASS, INHERITED, FIRST_CLASS, SECOND_CLASS
    }

    public enum FolderType {
        HOLDS_FOLDERS, HOLDS_MESSAGES
    }

    /** Where a server search looks for its text. */
    public enum SearchCondition {
        NONE, TEXT, SUBJECT, FROM, TO
    }

    public abstract void open(int mode) throws MessagingException;

    public abstract void close();

    public abstract boolean isOpen();

    public abstract int getMode();

    public abstract boolean exists() throws MessagingException;

    public abstract int getMessageCount() throws MessagingException;

    public abstract String getName();

    public boolean create(FolderType type) throws MessagingException {
        return false;
    }

    public int getUnreadMessageCount() throws MessagingException {
        return -1;
    }

    public int getFlaggedMessageCount() throws MessagingException {
        return -1;
    }

    public int getUnreadFlaggedMessageCount() throws MessagingException {
        return -1;
    }

    public T getMessage(String uid) throws MessagingException {
        throw new MessagingException("getMessage is not supported here", true);
    }

    /**
     * Messages numbered start to end (1 is the oldest); earliestDate, when set, leaves out older
     * ones.
     */
    public List<T> getMessages(int start, int end, Date earliestDate, MessageRetrievalListener<T> listener)
            throws MessagingException {
        return Collections.emptyList();
    }

    public boolean areMoreMessagesAvailable(int indexOfOldestMessage, Date earliestDate)
            throws IOException, MessagingException {
        return indexOfOldestMessage > 1;
    }

    /** Loads what the profile asks for into the messages. */
    public void fetch(List<T> messages, FetchProfile fp, MessageRetrievalListener<T> listener)
            throws MessagingException {
    }

    public void fetchPart(Message message, Part part, MessageRetrievalListener<Message> listener)
            throws MessagingException {
    }

    /** Adds the messages to the folder; gives the new uid of each old uid the server changed. */
    public Map<String, String> appendMessages(List<? extends Message> messages) throws MessagingException {
        throw new MessagingException("appendMessages is not supported here", true);
    }

    public Map<String, String> copyMessages(List<? extends Message> msgs, Folder folder) throws MessagingException {
        return null;
    }

    public Map<String, String> moveMessages(List<? extends Message> msgs, Folder folder) throws MessagingException {
        return null;
    }

    /** Removes the messages, to the trash folder where the store has one. */
    public void delete(List<? extends Message> messages, String trashFolderName) throws MessagingException {
        setFlags(messages, Collections.singleton(Flag.DELETED), true);
    }

    public void delete(boolean recurse) throws MessagingException {
        throw new MessagingException("delete is not supported here", true);
    }

    public void setFlags(List<? extends Message> messages, Set<Flag> flags, boolean value) throws MessagingException {
        for (Message message : messages) {
            message.setFlags(flags, value);
        }
    }

    /** Sets the flags on every message of the folder. */
    public void setFlags(Set<Flag> flags, boolean value) throws MessagingException {
    }

    public String getUidFromMessageId(Message message) throws MessagingException {
        return null;
    }

    public List<T> search(String queryString, SearchCondition searchCondition, Set<Flag> requiredFlags,
                          Set<Flag> forbiddenFlags) throws MessagingException {
        throw new MessagingException("This store does not support searching", true);
    }

    public String getParent() {
        return null;
    }

    public FolderClass getDisplayClass() {
        return FolderClass.NO_CLASS;
    }

    public FolderClass getSyncClass() {
        return getDisplayClass();
    }

    @Override
    public String toString() {
        return getName();
    }
}
