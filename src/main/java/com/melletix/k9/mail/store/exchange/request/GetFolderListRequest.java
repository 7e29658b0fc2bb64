package com.melletix.k9.mail.store.exchange.request;

/** Body of the gateway's getFolderTree for the folders under one folder. */
public class GetFolderListRequest {
    private String parentFolderId;

    public void setParentFolderId(String parentFolderId) {
        this.parentFolderId = parentFolderId;
    }
}
