/*
 * Couples a MessageReference with a read flag; both can be changed through setters, and because
 * they are package-private, code in this package can also change them directly.
 */
package com.drarezo.mail.event;

import com.drarezo.mail.activity.MessageReference;

public class MailDeleteEvent {
    MessageReference messageReference;
    boolean read;

    public MailDeleteEvent(MessageReference messageReference, boolean read) {
        this.messageReference = messageReference;
        this.read = read;
    }

    public MessageReference getMessageReference() {
        return messageReference;
    }

    public void setMessageReference(MessageReference messageReference) {
        this.messageReference = messageReference;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
