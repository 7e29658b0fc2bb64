/*
 * Pairs two ints set at construction and replaceable through setters. Nothing here checks their
 * range or that the two belong together.
 */
package com.branoro.events;

public class SyncOrganizationEvent {

    public int progress;//当前进度
    public int resId;//当前进度对应的提示信息

    public SyncOrganizationEvent(int progress, int resId) {
        this.progress = progress;
        this.resId = resId;
    }

    public int getProgress() {
        return progress;
    }

    public int getResId() {
        return resId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
