/*
 * Four session filters, each carrying an int value equal to its position, 0 to 3.
 */
package com.drarezo.im.api.type;

public enum SessionFilterType {
    ALL(0),
    UNREAD(1),
    GROUP(2),
    SERVICE_NO(3);
    public int value;

    SessionFilterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
