package com.melletix.k9.mail.store.exchange.request;

/** Body of the gateway's getFolder. */
public class GetFolderRequest {
    private String folderId;

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }
}
