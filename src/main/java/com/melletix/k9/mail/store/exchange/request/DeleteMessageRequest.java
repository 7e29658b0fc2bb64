package com.melletix.k9.mail.store.exchange.request;

/** Body of the gateway's deleteMessages. */
public class DeleteMessageRequest {
    private String[] itemIds;

    public void setItemIds(String[] itemIds) {
        this.itemIds = itemIds;
    }
}
