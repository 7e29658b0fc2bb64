package com.drarezo.base.swipebackhelper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import com.drarezo.base.LifecycleEvents;

import base.swipeback.SwipeBackManager;
import io.reactivex.Observable;

/**
 * An activity that can be closed by dragging from the left edge: its controller is attached in
 * onCreate, the swipe layout goes around the content once the content exists, and the controller
 * is dropped in onDestroy. It is also the lifecycle provider that screens bind their Rx streams to
 * ({@code compose(bindToLifecycle())}).
 */
public class SwipeBackActivity extends AppCompatActivity implements LifecycleProvider<Lifecycle.Event> {

    private final LifecycleEvents lifecycleEvents = new LifecycleEvents(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackManager.attach(this);
        SwipeBackManager.requireHelper(this).setEnableGesture(isSupportSwipeBack());
    }

    /** Whether the page can be closed by dragging from the left edge; a page turns it off by overriding. */
    public boolean isSupportSwipeBack() {
        return true;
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

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleEvents.lifecycle();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return lifecycleEvents.bindUntilEvent(event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleEvents.bindToLifecycle();
    }
}
