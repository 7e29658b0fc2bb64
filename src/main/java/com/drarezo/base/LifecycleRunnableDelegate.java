package com.drarezo.base;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A posted task bound to a lifecycle: it runs only while its owner is not destroyed, and when the
 * owner is destroyed before it ran, it is taken off the handler.
 */
public class LifecycleRunnableDelegate implements Runnable, LifecycleEventObserver {

    private final LifecycleOwner owner;
    private final Handler handler;
    private Runnable runnable;

    public LifecycleRunnableDelegate(@NonNull LifecycleOwner owner, Handler handler, @NonNull Runnable runnable) {
        this.owner = owner;
        this.handler = handler;
        this.runnable = runnable;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void run() {
        Runnable task = runnable;
        owner.getLifecycle().removeObserver(this);
        if (task != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            task.run();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (handler != null) {
                handler.removeCallbacks(this);
            }
            runnable = null;
            source.getLifecycle().removeObserver(this);
        }
    }
}
