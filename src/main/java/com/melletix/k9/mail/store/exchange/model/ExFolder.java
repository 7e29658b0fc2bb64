package com.melletix.k9.mail.store.exchange.model;

/** A folder as the Exchange gateway lists it. */
public class ExFolder {
    private String folderId;
    private String displayName;
    private int childFolderCount;

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getChildFolderCount() {
        return childFolderCount;
    }

    public void setChildFolderCount(int childFolderCount) {
        this.childFolderCount = childFolderCount;
    }
}
