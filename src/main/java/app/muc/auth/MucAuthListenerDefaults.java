/*
 * Static helpers for a MucAuthListener: remove unregisters it from the SDK's auth listener list,
 * and is annotated for the lifecycle destroy event. onStartLogin does nothing.
 */
package app.muc.auth;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.callback.MucAuthListener;

public final class MucAuthListenerDefaults {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void remove(MucAuthListener listener) {
        MucSdk.getAuthListener().remove(listener);
    }

    public static void onStartLogin(MucAuthListener listener, boolean registered) {

    }
}
