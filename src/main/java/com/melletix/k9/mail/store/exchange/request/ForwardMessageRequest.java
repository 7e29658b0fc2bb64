package com.melletix.k9.mail.store.exchange.request;

import com.melletix.k9.mail.store.exchange.model.ExAttachment;
import java.util.List;

/** Body of the gateway's forwardMail. */
public class ForwardMessageRequest {
    private String itemId;
    private String body;
    private String toRecipients;
    private String ccRecipients;
    private String bccRecipients;
    private int hasAttachments;
    private List<ExAttachment> attachments;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setToRecipients(String toRecipients) {
        this.toRecipients = toRecipients;
    }

    public void setCcRecipients(String ccRecipients) {
        this.ccRecipients = ccRecipients;
    }

    public void setBccRecipients(String bccRecipients) {
        this.bccRecipients = bccRecipients;
    }

    public void setHasAttachments(int hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setAttachments(List<ExAttachment> attachments) {
        this.attachments = attachments;
    }
}
