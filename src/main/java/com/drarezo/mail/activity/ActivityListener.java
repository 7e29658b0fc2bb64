package com.drarezo.mail.activity;

import android.content.Context;

import base.activity.LifecycleHost;
import com.drarezo.mail.controller.MessagingListener;

/** A screen's MessagingListener: lives while its screen is resumed. */
public class ActivityListener extends MessagingListener {
    protected final LifecycleHost provider;
    private boolean resumed;

    public ActivityListener(LifecycleHost provider) {
        this.provider = provider;
    }

    public void onResume(Context context) {
        resumed = true;
    }

    public void onPause(Context context) {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    /** Something the screen shows about the account's state changed. */
    public void informUserOfStatus() {
    }
}
