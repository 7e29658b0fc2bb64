/*
 * Wraps one IMMessage passed in at construction, with a getter and a setter; null is stored as
 * given.
 */
package com.branoro.events;

import com.drarezo.im.api.model.IMMessage;

public class VideoConferenceReceiveEvent {

    // 收到视讯会议消息的事件
    public IMMessage message;

    public VideoConferenceReceiveEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
