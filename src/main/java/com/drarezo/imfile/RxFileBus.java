package com.drarezo.imfile;

import app.rxbus.RxBus2;

/**
 * The file-transfer event bus as the transfer implementations reach it: the same bus as
 * RxBus2, so their events reach RxBus2's subscribers.
 */
public class RxFileBus {
    public static RxBus2 getDefault() {
        return RxBus2.getInstance();
    }
}
