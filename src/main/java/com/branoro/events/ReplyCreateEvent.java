/*
 * Wraps one IMMessage passed at construction; the public field is also reachable through the
 * getter and setter.
 */
package com.branoro.events;

import com.drarezo.im.api.model.IMMessage;

public class ReplyCreateEvent {
    public IMMessage message;

    public ReplyCreateEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
