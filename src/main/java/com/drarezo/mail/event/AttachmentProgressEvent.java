/*
 * Immutable pair of a tag string and a current long count, both fixed at construction with no
 * setters.
 */
package com.drarezo.mail.event;

public class AttachmentProgressEvent {
    private final String tag;
    private final long current;
    public AttachmentProgressEvent(String tag, long current) {
        this.tag = tag;
        this.current = current;
    }

    public String getTag() {
        return tag;
    }

    public long getCurrent() {
        return current;
    }
}
