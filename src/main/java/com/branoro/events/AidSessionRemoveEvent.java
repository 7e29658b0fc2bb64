/*
 * Carries one aidType int set at construction, readable through its getter or public field.
 */
package com.branoro.events;

public class AidSessionRemoveEvent {

    public int aidType;

    public AidSessionRemoveEvent(int aidType) {
        this.aidType = aidType;
    }

    public int getAidType() {
        return aidType;
    }

    public void setAidType(int aidType) {
        this.aidType = aidType;
    }
}
