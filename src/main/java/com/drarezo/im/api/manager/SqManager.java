/*
 * Issues int sequence numbers through generateSq, with the implementation resolved by
 * MIMClient.getManager.
 */
package com.drarezo.im.api.manager;

public interface SqManager {

    static SqManager get() {
        return com.drarezo.im.api.MIMClient.getManager(SqManager.class);
    }
    int generateSq();
}
