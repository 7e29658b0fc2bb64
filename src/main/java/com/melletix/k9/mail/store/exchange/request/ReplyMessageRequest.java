package com.melletix.k9.mail.store.exchange.request;

import com.melletix.k9.mail.store.exchange.model.ExAttachment;
import java.util.List;

/** Body of the gateway's replyMail. */
public class ReplyMessageRequest {
    private String itemId;
    private String body;
    private int replyAll;
    private int hasAttachments;
    private List<ExAttachment> attachments;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setReplyAll(int replyAll) {
        this.replyAll = replyAll;
    }

    public void setHasAttachments(int hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setAttachments(List<ExAttachment> attachments) {
        this.attachments = attachments;
    }
}
