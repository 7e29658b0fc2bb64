/*
 * Sends lifecycle events to a MamModuleObserver. ON_CREATE calls register and ON_DESTROY calls
 * unregister, each only when no logger is given or the logger approves the call. ON_ANY passes and
 * all other events do nothing.
 */
package com.drarezo.app;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MamModuleObserver_LifecycleAdapter implements GeneratedAdapter {
    public final MamModuleObserver mReceiver;

    public MamModuleObserver_LifecycleAdapter(MamModuleObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer has no ON_ANY handler, so that pass returns at once.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            // approveCall is asked with the method name and call type 1; a false answer skips the
            // call.
            if (!hasLogger || logger.approveCall("register", 1)) {
                this.mReceiver.register();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("unregister", 1)) {
                this.mReceiver.unregister();
            }
        }
    }
}
