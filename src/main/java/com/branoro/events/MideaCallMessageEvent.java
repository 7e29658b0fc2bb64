/*
 * Holds one IMMessage, null until setMessage is called, as there is no constructor argument.
 */
package com.branoro.events;

import com.drarezo.im.api.model.IMMessage;

public class MideaCallMessageEvent {

    public IMMessage message;

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
