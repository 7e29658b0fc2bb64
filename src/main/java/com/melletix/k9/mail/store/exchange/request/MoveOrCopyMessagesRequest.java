package com.melletix.k9.mail.store.exchange.request;

/** Body of the gateway's moveMessages and copyMessages. */
public class MoveOrCopyMessagesRequest {
    private String[] itemIds;
    private String folderId;

    public void setItemIds(String[] itemIds) {
        this.itemIds = itemIds;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }
}
