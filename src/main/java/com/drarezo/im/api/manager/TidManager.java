/*
 * Declares handling of PendingTid entries, resolved through get(). They can be added as temporary
 * or regular entries, then changed, receipted or cleared.
 */
package com.drarezo.im.api.manager;

import app.db.entity.PendingTid;
public interface TidManager {

    static TidManager get() {
        return com.drarezo.im.api.MIMClient.getManager(TidManager.class);
    }
    void changeTemp();

    void receipt();

    void addTemp(PendingTid tid);

    void add(PendingTid tid);

    void clear();
}
