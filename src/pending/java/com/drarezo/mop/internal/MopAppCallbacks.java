package com.drarezo.mop.internal;

import eventbus.index.app.McAppCallbacks;

/**
 * Adds an install event to the app lifecycle callbacks.
 */
public interface MopAppCallbacks extends McAppCallbacks {
    void onInstall();
}
