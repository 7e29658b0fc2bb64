/*
 * Tells WeexCard instances whether the card page is now visible or hidden.
 */
package com.drarezo.app.card.event;

public class WeexCardPageAppearEvent {

    public boolean visible = false;

    public WeexCardPageAppearEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
