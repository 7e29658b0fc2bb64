package com.branoro.events;

/**
 * Carries one int type, set at construction and replaceable through setType.
 */
public class ConnectionChangeEvent {
    public int type;

    public ConnectionChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
