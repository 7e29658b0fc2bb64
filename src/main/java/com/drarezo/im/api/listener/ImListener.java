/*
 * Base for the listener interfaces here. Once added to a Lifecycle, its ON_DESTROY runs remove(),
 * which unregisters this listener from the shared ListenerRegistry.
 */
package com.drarezo.im.api.listener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import im.sync.ListenerRegistry;

public interface ImListener extends LifecycleObserver {
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    default void remove() {
        ListenerRegistry.getInstance().unregister(this);
    }
}
