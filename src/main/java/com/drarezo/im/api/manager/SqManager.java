package com.drarezo.im.api.manager;

public interface SqManager {
    /**
     * Returns a new send sequence number, the value used by querySent(String) to find a message.
     */
    int generateSq();
}
