/*
 * Callback that delivers one extra string result to its listener.
 */
package com.drarezo.im.api.listener;

public interface ExMessageListener extends ImListener {
    void onResult(String extra);
}
