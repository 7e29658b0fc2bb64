package com.branoro.events;

/**
 * Carries a moreMode flag, false until setMoreMode is called, read back through isMoreMode.
 */
public class ChatMoreEvent {
    public boolean moreMode;//是否在显示更多项功能

    public boolean isMoreMode() {
        return moreMode;
    }

    public void setMoreMode(boolean moreMode) {
        this.moreMode = moreMode;
    }
}
