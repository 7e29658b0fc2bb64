/*
 * Unregisters the given listener from the shared ListenerRegistry, with the method tagged for the
 * ON_DESTROY lifecycle event.
 */
package im.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.im.api.listener.ImListener;

import im.sync.ListenerRegistry;

public final class LifecycleRemovalDefaults {

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public static void remove(ImListener listener) {
    ListenerRegistry.getInstance().unregister(listener);
  }
}
