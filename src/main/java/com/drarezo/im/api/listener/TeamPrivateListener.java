/*
 * Main-thread callback giving an account, team id and string value.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;

public interface TeamPrivateListener extends ImListener {
    @MainThread
    void onResult(String account, String teamId, String value);
}
