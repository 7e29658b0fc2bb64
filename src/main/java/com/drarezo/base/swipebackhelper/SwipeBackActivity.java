package com.drarezo.base.swipebackhelper;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import base.swipeback.SwipeBackManager;

/**
 * An activity that can be closed by dragging from the left edge: its controller is attached in
 * onCreate, the swipe layout goes around the content once the content exists, and the controller
 * is dropped in onDestroy.
 */
public class SwipeBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackManager.attach(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackManager.refreshAttachment(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackManager.detach(this);
    }

    public boolean isSliding() {
        return SwipeBackManager.findHelper(this) != null && SwipeBackManager.requireHelper(this).isSliding();
    }

    /**
     * Finishes a page whose swipe is under way by sliding it the rest of the way out.
     */
    public void finishOnSliding() {
        SwipeBackManager.scrollToFinish(this);
    }
}
