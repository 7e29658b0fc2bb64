/*
 * Adds an onInstall hook to the inherited McAppCallbacks contract.
 */
package com.drarezo.mop.internal;

import app.lifecycle.McAppCallbacks;

public interface MopAppCallbacks extends McAppCallbacks {
    void onInstall();
}
