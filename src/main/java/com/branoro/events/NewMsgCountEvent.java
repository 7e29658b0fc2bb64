/*
 * Carries one newMsgCount int set at construction; nothing here bounds it, so any int passes
 * through.
 */
package com.branoro.events;

public class NewMsgCountEvent {
    public int newMsgCount;

    public NewMsgCountEvent(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    public int getNewMsgCount() {
        return newMsgCount;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }
}
