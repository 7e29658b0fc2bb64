package com.melletix.k9.mail.store.exchange.request;

/** Body of the gateway's getMessage. */
public class FetchMessageRequest {
    private String itemId;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
