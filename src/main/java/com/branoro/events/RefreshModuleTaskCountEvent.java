/*
 * Carries one identifier string, set at construction and replaceable; null is accepted, since
 * nothing here checks it.
 */
package com.branoro.events;

public class RefreshModuleTaskCountEvent {
    public String identifier;
    public RefreshModuleTaskCountEvent(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
