/*
 * Carries one enable flag, fixed at construction and changeable through setEnable or the public
 * field.
 */
package com.branoro.event;

public class NotifyEnableEvent {
    public boolean enable;

    public NotifyEnableEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
