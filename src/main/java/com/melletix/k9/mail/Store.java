package com.melletix.k9.mail;

import java.util.List;

/** Where an account's folders live: a server, or the local copy of them. */
public abstract class Store {
    public abstract Folder getFolder(String name);

    public abstract List<? extends Folder> getPersonalNamespaces(boolean forceListAll) throws MessagingException;

    /** Signs in and out again: throws what a wrong setting or password gives. */
    public abstract void checkSettings() throws MessagingException;

    public boolean isMoveCapable() {
        return false;
    }

    public boolean isCopyCapable() {
        return false;
    }
}
