/*
 * Carries one tag identifier string as an event payload, readable and replaceable through the
 * public field or its accessors.
 */
package com.drarezo.app.event;

public class TagCardEvent {

    public String tagIdentifier;

    public TagCardEvent(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }

    public String getTagIdentifier() {
        return tagIdentifier;
    }

    public void setTagIdentifier(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }
}
