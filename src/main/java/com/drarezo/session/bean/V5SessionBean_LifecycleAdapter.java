/*
 * Relays the owner's lifecycle to the wrapped V5SessionBean: only ON_DESTROY reaches it, as a call
 * to onDestroy, and onAny dispatches return immediately.
 */
package com.drarezo.session.bean;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class V5SessionBean_LifecycleAdapter implements GeneratedAdapter {
    public final V5SessionBean mReceiver;

    public V5SessionBean_LifecycleAdapter(V5SessionBean receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The call is skipped only when a logger is present and declines the "onDestroy" call,
            // which guards against duplicate invocation.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
