package com.drarezo.base.swipebackhelper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import base.swipeback.SwipeBackManager;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * An activity that can be closed by dragging from the left edge: its controller is attached in
 * onCreate, the swipe layout goes around the content once the content exists, and the controller
 * is dropped in onDestroy. It is also the lifecycle provider that screens bind their Rx streams to
 * ({@code compose(bindToLifecycle())}).
 */
public class SwipeBackActivity extends AppCompatActivity implements LifecycleProvider<Lifecycle.Event> {

    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    /**
     * The event that ends a stream bound at the given one.
     */
    private static final Function<Lifecycle.Event, Lifecycle.Event> CORRESPONDING_EVENTS = lastEvent -> {
        switch (lastEvent) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            case ON_STOP:
                return Lifecycle.Event.ON_DESTROY;
            default:
                throw new OutsideLifecycleException("Lifecycle has ended! Last event was " + lastEvent);
        }
    };

    public SwipeBackActivity() {
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event != Lifecycle.Event.ON_ANY) {
                lifecycleSubject.onNext(event);
            }
        });
    }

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

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, CORRESPONDING_EVENTS);
    }
}
