/*
 * Carries one body string given at construction, readable and replaceable.
 */
package com.branoro.events;

public class ShareFileDeleteEvent {

    public String body;

    public ShareFileDeleteEvent(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
