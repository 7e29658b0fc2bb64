/*
 * Callbacks that take exception reports and return session readiness, username and nickname.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.WorkerThread;

public interface ImOptionListener extends ImListener {
    @WorkerThread
    void report(Exception e);

    boolean prepareSession();

    String currentUsername();

    String nickName();
}
