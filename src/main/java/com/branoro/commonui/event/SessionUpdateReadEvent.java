/*
 * Plain event object carrying a single session id in a public field.
 */
package com.branoro.commonui.event;

public class SessionUpdateReadEvent {
    //Session ID
    public String sid;

    public SessionUpdateReadEvent(String sid) {
        this.sid = sid;
    }
}
