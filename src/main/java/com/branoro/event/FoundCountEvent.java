/*
 * Carries a single count int, readable through its getter and settable later.
 */
package com.branoro.event;

public class FoundCountEvent {
    public int count;

    public FoundCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
