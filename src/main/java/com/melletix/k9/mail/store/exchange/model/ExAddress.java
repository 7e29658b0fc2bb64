package com.melletix.k9.mail.store.exchange.model;

/** An address as the Exchange gateway gives it. */
public class ExAddress {
    private String mail;
    private String displayName;

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
